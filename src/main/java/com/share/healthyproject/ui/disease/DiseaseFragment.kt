/*
 * A two-tab screen whose tabs are driven by the titles list. initPages builds one child fragment
 * per title, puts them in a ViewPager and binds the pager to the MagicIndicator so swipes move the
 * indicator. initNavigator then gives the indicator one scaling title view per title and an
 * underline. Tapping a title switches the page. The titles list is the shared source for page
 * count, tab count and tab text, so the three must stay in step. initView sizes a placeholder view
 * to the status bar height.
 */
package com.share.healthyproject.ui.disease

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.DiseaseFragmentBinding
import com.share.healthyproject.ui.disease.view.ScaleTransitionPagerTitleView
import app.disease.DiseasePagerAdapter
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.ui.tips.TipPopups

class DiseaseFragment : BaseFragment<DiseaseFragmentBinding, DiseaseViewModel>() {

    /**
     * Its size sets both the tab count in getCount and the loop that builds pages. Each index
     * needs a matching branch in initPages.
     */
    private val titles: List<String> = arrayListOf("智能云问诊", "疾病知识库")
    /**
     * Holds the child fragments in tab order. It is handed to DiseasePagerAdapter, so page i shows
     * fragments[i].
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): DiseaseViewModel {
        // Built through the shared ViewModelFactory instance instead of the default provider.
        return ViewModelProvider(this, ViewModelFactory.getInstance())[DiseaseViewModel::class.java]
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_disease
    }

    override fun initData() {
        initPages()
        initNavigator()
    }

    override fun initView() {
        val layoutParams = binding.placeholderView.layoutParams as ConstraintLayout.LayoutParams
        // Gives the placeholder the status bar's height, so the content below it starts under the
        // status bar.
        layoutParams.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this)
    }

    private fun initNavigator() {
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line uses lineWidth, a fixed 20dp, instead of the width of
                // the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#299939"))
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.lineWidth = SizeUtils.dp2px(20f)
                indicator.lineHeight = SizeUtils.dp2px(3f)
                // A radius of 1.5dp is half of the 3dp line height, which gives the underline
                // fully rounded ends.
                indicator.roundRadius = SizeUtils.dp2px(1.5f)
                return indicator
            }

            override fun getTitleView(context: Context?, position: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val title = ScaleTransitionPagerTitleView(context)
                title.normalColor = Color.parseColor("#808080")
                title.selectedColor = Color.parseColor("#404040")
                title.textSize = 16f
                title.text = titles[position]
                title.setOnClickListener {
                    // Passing false switches pages without the smooth scroll animation.
                    binding.viewPager.setCurrentItem(position, false)
                    // Moves the indicator straight to the tapped position, with zero offset, since
                    // no scroll animation takes place.
                    binding.magicIndicator.onPageScrolled(position, 0.0f, 0)
                }
                return title
            }
        }
        binding.magicIndicator.setNavigator(navigator)
    }

    private fun initPages() {
        // Cleared first, so a second call does not add the pages again.
        fragments.clear()
        titles.forEachIndexed { index, _ ->
            when (index) {
                0 -> {
                    fragments.add(DiseaseFragment2())
                }

                1 -> {
                    fragments.add(DiseasePartFragment())
                }
            }
        }
        val pagerAdapter = DiseasePagerAdapter(childFragmentManager, fragments)
        // The limit equals the page count (2), so both child fragments stay alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.setAdapter(pagerAdapter)
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // Grows the icon's touch area by 15dp. Debouncing keeps quick repeated taps from opening
        // the tip more than once.
        ClickUtils.expandClickArea(binding.imageView, SizeUtils.dp2px(15f))
        ClickUtils.applySingleDebouncing(binding.imageView) {
            TipPopups.showInfoSourceTip(true)
        }
    }


}
