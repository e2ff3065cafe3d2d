/*
 * Pairs an integer type tag with an arbitrary payload for multi-type list items.
 */
package com.share.healthyproject.ui.home.bean;

import androidx.annotation.Keep;

@Keep
public class MultiItemModel {
    public int type;
    public Object data;

    public MultiItemModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
