// Stand-in for MVVMHabit's radiogroup ViewAdapter (me.goldze.mvvmhabit, not served): the binding adapter that
// hands the text of the newly checked button of a RadioGroup to a command.
package me.goldze.mvvmhabit.binding.viewadapter.radiogroup;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onCheckedChangedCommand(final RadioGroup radioGroup, final BindingCommand<String> bindingCommand) {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = group.findViewById(checkedId);
            if (bindingCommand != null && button != null) {
                bindingCommand.execute(button.getText().toString());
            }
        });
    }
}
