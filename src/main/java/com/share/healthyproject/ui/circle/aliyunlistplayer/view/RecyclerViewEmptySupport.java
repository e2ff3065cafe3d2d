/*
 * Shows a separate empty view in place of the list whenever the attached adapter has no items, and
 * shows the list otherwise. setAdapter moves one shared observer from the old adapter to the new
 * one and runs it at once, so visibility is right from the start. Later full-change notifications
 * rerun the same check.
 */
package com.share.healthyproject.ui.circle.aliyunlistplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewEmptySupport extends RecyclerView {
    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private View emptyView;
    private Adapter observedAdapter;
    /**
     * Only onChanged is overridden, so visibility follows full data-set changes, while item range
     * notifications leave it as it is. With no adapter or no empty view set, the check does
     * nothing.
     */
    private AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter adapter = getAdapter();
            if (adapter != null && RecyclerViewEmptySupport.this.emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    RecyclerViewEmptySupport.this.emptyView.setVisibility(View.VISIBLE);
                    RecyclerViewEmptySupport.this.setVisibility(GONE);
                } else {
                    RecyclerViewEmptySupport.this.emptyView.setVisibility(GONE);
                    RecyclerViewEmptySupport.this.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        observedAdapter = adapter;
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        dataObserver.onChanged();
    }

    /**
     * Setting the view does not recheck visibility, so call this before setAdapter or before the
     * next full change.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
