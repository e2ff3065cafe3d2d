// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker): three linked
// wheels (province, city, county) filled from an address JSON asset
// ([{code, name, cityList: [{code, name, areaList: [{code, name}]}]}]), reporting the confirmed
// address.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.contrarywind.view.WheelView;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Every province or city change calls fill, which rebuilds all three wheels, so a new province
 * resets city and county to their first entries. setAddressMode must run before setDefaultValue,
 * since provinces starts empty. An unreadable asset or bad JSON leaves empty wheels, and a name
 * that is not found falls back to index 0. onOk passes null for any level with no entry, and for
 * the county outside mode 0.
 */
public class AddressPicker extends PickerDialog {
    private JSONArray provinces = new JSONArray();
    private int addressMode;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView countyWheel;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinceWheel = addWheel();
        cityWheel = addWheel();
        countyWheel = addWheel();
        provinceWheel.setOnItemSelectedListener(i -> fill(i, 0, 0));
        cityWheel.setOnItemSelectedListener(i -> fill(provinceWheel.getCurrentItem(), i, 0));
    }

    /** Reads the address data from the asset file; mode 0 shows province, city and county. */
    public void setAddressMode(String assetFile, int mode) {
        addressMode = mode;
        try (InputStream in = getContext().getAssets().open(assetFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            provinces = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            provinces = new JSONArray();
        }
        countyWheel.setVisibility(addressMode == 0 ? WheelView.VISIBLE : WheelView.GONE);
        fill(0, 0, 0);
    }

    public void setDefaultValue(String province, String city, String county) {
        int p = indexOf(provinces, province);
        int c = indexOf(cities(p), city);
        int d = indexOf(counties(p, c), county);
        fill(Math.max(p, 0), Math.max(c, 0), Math.max(d, 0));
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    private static int indexOf(JSONArray list, String name) {
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            if (o != null && o.optString("name").equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private JSONArray cities(int p) {
        JSONObject o = provinces.optJSONObject(Math.max(p, 0));
        JSONArray a = o == null ? null : o.optJSONArray("cityList");
        return a != null ? a : new JSONArray();
    }

    private JSONArray counties(int p, int c) {
        JSONObject o = cities(p).optJSONObject(Math.max(c, 0));
        JSONArray a = o == null ? null : o.optJSONArray("areaList");
        return a != null ? a : new JSONArray();
    }

    private static List<String> names(JSONArray list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            names.add(o == null ? "" : o.optString("name"));
        }
        return names;
    }

    private void fill(int p, int c, int d) {
        provinceWheel.setItems(names(provinces), p);
        cityWheel.setItems(names(cities(p)), c);
        countyWheel.setItems(names(counties(p, c)), d);
    }

    @Override
    protected void onOk() {
        if (listener == null) {
            return;
        }
        int p = provinceWheel.getCurrentItem();
        int c = cityWheel.getCurrentItem();
        int d = countyWheel.getCurrentItem();
        JSONObject province = provinces.optJSONObject(p);
        JSONObject city = cities(p).optJSONObject(c);
        JSONObject county = addressMode == 0 ? counties(p, c).optJSONObject(d) : null;
        listener.onAddressPicked(
                province == null ? null : new ProvinceEntity(province.optString("code"), province.optString("name")),
                city == null ? null : new CityEntity(city.optString("code"), city.optString("name")),
                county == null ? null : new CountyEntity(county.optString("code"), county.optString("name")));
    }
}
