/*
 * Shows a row of tab titles over a ViewPager that holds one CircleVideoListFragment per tab, plus
 * a debounced control that opens a tab picker. initData asks the view model to load tabs. Each
 * non-empty emission on tabListLiveData rebuilds the navigator first, then the pages. currentIndex
 * is the shared selected position: title taps, swipes and picker choices all write it, and each
 * rebuild reopens that page.
 */
package videotab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.circle.VideoTabPopHelper
import app.disease.DiseasePagerAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.VideoFragmentBinding
import com.share.healthyproject.ui.circle.CircleModel
import com.share.healthyproject.ui.circle.bean.VideoTabItem
import com.share.healthyproject.ui.circle.video.CircleVideoListFragment
import com.share.healthyproject.ui.circle.video.VideoTabPop
import kotlin.jvm.internal.Ref
import me.goldze.mvvmhabit.base.BaseFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CircleVideoFragment : BaseFragment<VideoFragmentBinding, CircleModel>() {
    /**
     * Replaced on every non-empty emission; the navigator adapter reads it at call time, so count
     * and titles follow the latest list.
     */
    private var tabs = ArrayList<VideoTabItem>()
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Selected page shared by title taps, swipes and the picker; kept across rebuilds and
     * reapplied by setupViewPager.
     */
    private var currentIndex = 0

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.video_fragment_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        viewModel.loadTabs()
    }

    override fun initViewObservable() {
        viewModel.tabListLiveData.observe(this) { d -> onTabsChanged(d) }
    }

    private fun onTabsChanged(d: ArrayList<VideoTabItem>?) {
        // Null or empty lists are ignored, so the pages already built stay as they are.
        if (!d.isNullOrEmpty()) {
            setupNavigator(d)
        }
    }

    /**
     * Order matters: tabs is set before the adapter is attached, and pages are built only after
     * the indicator has its navigator.
     */
    private fun setupNavigator(list: ArrayList<VideoTabItem>) {
        this.tabs = list
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val view = CommonPagerTitleView(context)
                // The TextView goes into a shared holder so TabTitleStyleListener can restyle this
                // exact title on later selection changes.
                val titleRef = Ref.ObjectRef<TextView>()
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // The first title is inset 16 and later ones 20, both through SizeUtils.dp2px.
                if (index == 0) {
                    layoutParams.leftMargin = SizeUtils.dp2px(16f)
                } else {
                    layoutParams.leftMargin = SizeUtils.dp2px(20f)
                }
                val inflater = LayoutInflater.from(context)
                // Inflated without a parent; the FrameLayout params passed to setContentView size
                // and inset it instead.
                val v = inflater.inflate(R.layout.circle_video_tab_item_layout, null)
                titleRef.element = v.findViewById<TextView>(R.id.tab_title)
                titleRef.element?.text = tabs[index].meridianName
                view.setContentView(v, layoutParams)
                view.setOnPagerTitleChangeListener(TabTitleStyleListener(titleRef))
                view.setOnClickListener { v: View? ->
                    binding.viewPager.setCurrentItem(index, false)
                    currentIndex = index
                }
                return view
            }
        }
        binding.magicIndicator.navigator = navigator
        setupViewPager()
    }

    private fun setupViewPager() {
        // Clearing first stops a second emission from adding a duplicate set of pages.
        fragments.clear()
        for (item in tabs) {
            val fragment = CircleVideoListFragment()
            val b = Bundle()
            // Each page gets its tab's meridianId under the key meridianId.
            b.putString("meridianId", item.meridianId)
            fragment.arguments = b
            fragments.add(fragment)
        }

        val adapter = DiseasePagerAdapter(childFragmentManager, fragments)
        // A limit equal to the page count keeps every page alive; with 5 tabs, none is destroyed
        // while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Reopens the page selected before the rebuild, or page 0 on first load.
        binding.viewPager.currentItem = currentIndex
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initView() {
        // applySingleDebouncing drops quick repeat taps, and taps before any tabs arrive do
        // nothing.
        ClickUtils.applySingleDebouncing(binding.linearLayout) { view1 ->
            if (tabs.isEmpty()) return@applySingleDebouncing
            for (i in tabs.indices) {
                // Marks only the current tab as checked for the picker; with currentIndex 2 of 4
                // tabs, only tabs[2] is true.
                tabs[i].checked = (i == currentIndex)
            }
            VideoTabPopHelper.showVideoTabPop(
                binding.divider,
                tabs,
                object : VideoTabPop.OnTabSelectedListener {
                    override fun onTabSelected(index: Int) {
                        if (tabs.isEmpty()) return
                        if (fragments.isEmpty()) return
                        // Picking the tab already shown does nothing; otherwise the pager change
                        // also fires onPageSelected.
                        if (currentIndex != index) {
                            currentIndex = index
                            binding.viewPager.currentItem = currentIndex
                        }
                    }
                }
            )
        }
    }
}
