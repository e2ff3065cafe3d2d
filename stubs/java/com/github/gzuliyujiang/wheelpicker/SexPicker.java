// Stand-in for AndroidPicker's SexPicker (com.github.gzuliyujiang.wheelpicker): one wheel with 男 and
// 女 (and 保密 when asked), reporting the confirmed one.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.contrarywind.view.WheelView;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class SexPicker extends PickerDialog {
    private final List<String> options = new ArrayList<>();
    private final WheelView wheel;
    private OnOptionPickedListener listener;

    public SexPicker(Activity activity, boolean includeSecrecy) {
        super(activity);
        options.add("男");
        options.add("女");
        if (includeSecrecy) {
            options.add("保密");
        }
        wheel = addWheel();
        wheel.setItems(options, 0);
    }

    /** Selects the option equal (as text) to the value; others leave the selection as it is. */
    public void setDefaultValue(Object value) {
        int index = value == null ? -1 : options.indexOf(value.toString());
        if (index >= 0) {
            wheel.setItems(options, index);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            int position = wheel.getCurrentItem();
            listener.onOptionPicked(position, options.get(position));
        }
    }
}
