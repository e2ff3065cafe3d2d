// Stand-in for AndroidPicker's OnOptionPickedListener (…wheelpicker.contract): gets the confirmed
// option and its position.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
