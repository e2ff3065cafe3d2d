/*
 * Hosts a ViewPager2 guide backed by GuildPagerAdapter and shows the start button only on the page
 * at index 2. It also finishes itself when the mvvmhabit Messenger delivers a String under the
 * CLOSE_SET_PAGE token, and it drops that registration in onDestroy.
 */
package com.share.healthyproject.ui.loading

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.R
import me.goldze.mvvmhabit.bus.Messenger

class GuildActivity : AppCompatActivity() {

    private var mAdapter: GuildPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guild)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mAdapter = GuildPagerAdapter(this)
        findViewById<ViewPager2>(R.id.view_pager)!!.adapter = mAdapter

        initViews()
    }

    private fun initViews() {
        findViewById<ViewPager2>(R.id.view_pager)!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // ViewPager2's first child is its internal RecyclerView. If findViewByPosition
                // returns null because the page is not laid out yet, the safe calls below skip the
                // visibility change.
                val rv: RecyclerView =
                    findViewById<ViewPager2>(R.id.view_pager)!!.getChildAt(0) as RecyclerView
                val pageView = rv.layoutManager?.findViewByPosition(position)
                val btn = pageView?.findViewById<Button>(R.id.btn_start)
                if (position == 2) {  //最后一个页面，显示立即体验，其它页面不显示
                    btn?.visibility = View.VISIBLE
                } else {
                    btn?.visibility = View.GONE
                }
            }
        })
        Messenger.getDefault().register(this, "CLOSE_SET_PAGE", String::class.java) {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the Messenger from keeping a reference to
        // this finished activity.
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }
}
