// Stand-in for AndroidPicker's CityEntity (com.github.gzuliyujiang.wheelpicker.entity): one
// city of the address data, with its name and code.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {
    private final String code;
    private final String name;

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
