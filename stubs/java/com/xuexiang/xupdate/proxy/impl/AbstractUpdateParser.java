// Stand-in for XUpdate's AbstractUpdateParser (com.xuexiang.xupdate.proxy.impl): turns the version
// endpoint's answer into an UpdateEntity.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;

public abstract class AbstractUpdateParser {
    public abstract UpdateEntity parseJson(String json) throws Exception;
}
