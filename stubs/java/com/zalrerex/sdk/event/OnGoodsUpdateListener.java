// Stand-in for the vendor live SDK's OnGoodsUpdateListener (com.zalrerex.sdk.event).
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.config.LifeConfig;

import java.util.List;

public interface OnGoodsUpdateListener {
    void onGoodsUpdate(List<LifeConfig.GoodsBean> goods);
}
