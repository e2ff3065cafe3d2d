package com.share.healthyproject.baijia.livemessage.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Feeds a live room's chat list. While the list shows its last row, new messages are added (after the poll
 * interval, in batches); once the user scrolls up they wait, counted on the "new messages" view, until the
 * list is back at the bottom or [flushPendingMessages] is called.
 */
class LiveMessageRecyclerHelper<T>(context: Context) {
    /** The list the adapter shows; only this helper changes it. */
    val items: MutableList<T> = ArrayList()

    private val pending = ArrayList<T>()
    private val handler = Handler(context.mainLooper ?: Looper.getMainLooper())
    private var recyclerView: RecyclerView? = null
    private var newMessageView: View? = null
    private var callback: RecyclerItemCallback<T>? = null
    private var pollInterval = 0L
    private var atBottom = true
    private var flushScheduled = false
    private val flushTask = Runnable {
        flushScheduled = false
        showPending()
    }

    interface RecyclerItemCallback<T> {
        /** How many messages wait below the visible rows. */
        fun onCountChanged(count: Int)

        /** Called once per message, before it is shown, to build what the row displays. */
        fun onModelReady(model: T)
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                atBottom = !recyclerView.canScrollVertically(1)
                if (atBottom && pending.isNotEmpty()) {
                    flushPendingMessages()
                }
            }
        })
    }

    fun bindNewMessageView(view: View) {
        newMessageView = view
    }

    fun setRecyclerItemCallback(callback: RecyclerItemCallback<T>?) {
        this.callback = callback
    }

    /** How long (ms) new messages are gathered before they are shown; 0 shows each at once. */
    fun setPollInterval(interval: Long) {
        pollInterval = interval
    }

    fun addItem(item: T) {
        callback?.onModelReady(item)
        pending.add(item)
        if (!atBottom) {
            callback?.onCountChanged(pending.size)
            newMessageView?.visibility = View.VISIBLE
        } else if (pollInterval <= 0) {
            showPending()
        } else {
            if (!flushScheduled) {
                flushScheduled = true
                handler.postDelayed(flushTask, pollInterval)
            }
        }
    }

    /** Shows the waiting messages and scrolls to the last one. */
    fun flushPendingMessages() {
        handler.removeCallbacks(flushTask)
        flushScheduled = false
        showPending()
        newMessageView?.visibility = View.GONE
        recyclerView?.scrollToPosition(items.size - 1)
    }

    /** Empties the list and drops the waiting messages. */
    fun clearMessages() {
        handler.removeCallbacks(flushTask)
        flushScheduled = false
        pending.clear()
        items.clear()
        recyclerView?.adapter?.notifyDataSetChanged()
        newMessageView?.visibility = View.GONE
    }

    /** A row came on screen; the last one means the user reads the newest messages again. */
    fun onViewAttached(position: Int) {
        if (position == items.size - 1) {
            atBottom = true
            newMessageView?.visibility = View.GONE
        }
    }

    private fun showPending() {
        if (pending.isEmpty()) return
        val start = items.size
        items.addAll(pending)
        val count = pending.size
        pending.clear()
        recyclerView?.adapter?.notifyItemRangeInserted(start, count)
        if (atBottom) {
            recyclerView?.scrollToPosition(items.size - 1)
        }
    }
}
