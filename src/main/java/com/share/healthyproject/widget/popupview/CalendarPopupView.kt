/*
 * Shows a centered popup with a month calendar and cancel and confirm buttons, and reports the
 * chosen day as a year-month-day string. selectedDate starts as today in onCreate and is
 * overwritten by each calendar selection through onDateSelected. It reaches the DateSelectCallback
 * only when confirm is pressed, after which the popup closes, while cancel just closes it.
 */
package com.share.healthyproject.widget.popupview

import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import com.lxj.xpopup.core.CenterPopupView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.share.healthyproject.R
import java.util.Calendar

class CalendarPopupView(context: Context, val callback: DateSelectCallback?) : CenterPopupView(context), OnDateSelectedListener {
    private var selectedDate: String? = null

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // 格式化日期，方便后续使用
        selectedDate = "${date.getYear()}-${date.getMonth()}-${date.getDay()}"
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate() {
        super.onCreate()

        // 初始化选择今天的日期
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1; the parts are not zero-padded, so the fifth
        // day of March gives year-3-5.
        selectedDate = "${today.get(Calendar.YEAR)}-${today.get(Calendar.MONTH) + 1}-${today.get(Calendar.DAY_OF_MONTH)}" // 默认是今天的日期

        // 设置日历控件的默认选中日期
        findViewById<MaterialCalendarView>(R.id.calendar_view).setSelectedDate(CalendarDay.today())

        // 设置日历的日期改变监听器
        findViewById<MaterialCalendarView>(R.id.calendar_view).setOnDateChangedListener(this)

        // 设置取消按钮点击事件
        findViewById<AppCompatButton>(R.id.btn_cancel).setOnClickListener { onCancelClick(this, it) }

        // 设置确认按钮点击事件
        findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener { onConfirmClick(this, it) }
    }

    private fun onCancelClick(popup: CalendarPopupView, view: View) {
        popup.dismiss()  // 关闭弹出窗口
    }

    private fun onConfirmClick(popup: CalendarPopupView, view: View) {
        // If callback is null nothing is reported, but the popup still closes.
        popup.callback?.onDateConfirmed(popup.selectedDate)  // 调用回调函数，通知确认按钮的点击事件
        popup.dismiss()  // 关闭弹出窗口
    }

    /**
     * 日期选择回调接口
     */
    interface DateSelectCallback {
        /**
         * 用户确认选择日期后的回调
         * @param selectedDate 用户选择的日期字符串
         */
        fun onDateConfirmed(selectedDate: String?)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_calendarview
    }


}
