// Stand-in for MVVMHabit's ItemViewModel (me.goldze.mvvmhabit, not served): the view model of one list item,
// holding the view model of the screen that owns the list.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
