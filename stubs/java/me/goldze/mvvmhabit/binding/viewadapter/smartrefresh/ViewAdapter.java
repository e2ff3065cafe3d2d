// Stand-in for the MVVMHabit fork's refresh-layout ViewAdapter (me.goldze.mvvmhabit, not served): the binding
// adapter that runs a command when a SmartRefreshLayout (a RefreshLayout) is pulled to refresh and another when it loads more.
package me.goldze.mvvmhabit.binding.viewadapter.smartrefresh;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(RefreshLayout layout, final BindingCommand onRefreshCommand,
                                                   final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(refreshLayout -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
        if (onLoadMoreCommand != null) {
            layout.setOnLoadMoreListener(refreshLayout -> onLoadMoreCommand.execute());
        }
    }
}
