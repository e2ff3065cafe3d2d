// Stand-in for SmartRefreshLayout's two-level header listener (com.scwang.smart.refresh.header.listener):
// asked when the user releases the header past the second-floor point; true lets the second floor open.
package com.scwang.smart.refresh.header.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnTwoLevelListener {

    boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
}
