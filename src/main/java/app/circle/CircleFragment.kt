/*
 * Hosts a two-page screen in which a ViewPager holds CircleArticleFragment and
 * CircleVideoFragment, with a tab indicator above it whose labels come from titles. initView sizes
 * a placeholder to the status bar height, subscribes to "TAB_SWITCH" messages, and then gives the
 * indicator its navigator before the pager is filled and bound to it. currentPosition is shared
 * state: page selection, tab clicks and tab-switch messages write it, and setupViewPager reads it
 * to choose the starting page. Each tab view gets a TabTitleChangeListener that restyles its title
 * and underline as the selection changes.
 */
package app.circle

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.disease.DiseasePagerAdapter
import app.fragment.EmptyPagerTitleListener
import util.ViewUtils
import circle.article.CircleArticleFragment
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CircleFragmentBinding
import com.share.healthyproject.ui.circle.CircleModel
import me.goldze.mvvmhabit.base.BaseFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import kotlin.jvm.internal.Ref
import videotab.CircleVideoFragment

/**
 * Description: <圈子><br></br>
 */
class CircleFragment : BaseFragment<CircleFragmentBinding, CircleModel>() {

    /**
     * Index of the selected page, starting at 0.
     */
    private var currentPosition = 0
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Its size sets the tab count, and getTitleView indexes it, so it must stay aligned with the
     * order of fragments.
     */
    private val titles = arrayListOf("文章", "视频")

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.circle_fragment_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }


    override fun initView() {
        val layoutParams: ViewGroup.LayoutParams =
            binding.placeholderView.layoutParams
        // Makes the placeholder exactly as tall as the status bar, so the content below starts
        // under it.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // Any String message sent under the "TAB_SWITCH" token is passed to onTabSwitch.
        me.goldze.mvvmhabit.bus.Messenger.getDefault().register(this, "TAB_SWITCH", String::class.java
        ) { s: String -> onTabSwitch(s) }

        initIndicator()
        setupViewPager()
    }

    private fun setupViewPager() {
        // Clearing first keeps the list at two entries even if this runs more than once.
        fragments.clear()
        fragments.add(CircleArticleFragment())
        fragments.add(CircleVideoFragment())

        val adapter = DiseasePagerAdapter(childFragmentManager, fragments)

        // With a limit of 2 for two pages, both fragments stay alive while the user switches
        // between them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Opens on the last remembered page, which is 0 on first setup.
        binding.viewPager.currentItem = currentPosition

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes keep currentPosition in step, as tab clicks do.
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun onTabSwitch(tab: String) {
        // Only the "文章" label matches; any other string leaves the page unchanged.
        when {
            TextUtils.equals("文章", tab) -> {
                currentPosition = 0
                // The page is only set once setupViewPager has filled fragments.
                if (fragments.isNotEmpty()) {
                    binding.viewPager.currentItem = currentPosition
                }
            }

        }
    }


    private fun initIndicator() {
        val indicator = CommonNavigator(activity)
        indicator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context?): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context?, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // Holders let the listener reach views that are only found after inflation below.
                val titleRef = Ref.ObjectRef<TextView>()
                val lineRef = Ref.ObjectRef<ImageView>()

                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // The second tab gets a 57dp left margin, which opens a gap after the first.
                if (index == 1) {
                    layoutParams.leftMargin = SizeUtils.dp2px(57f)
                }
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.circle_tab_item_layout, null)
                lineRef.element = view.findViewById(R.id.img_line)
                titleRef.element = view.findViewById(R.id.tab_title)
                titleRef.element!!.text = titles[index]
                commonPagerTitleView.setContentView(view, layoutParams)
                commonPagerTitleView.setOnPagerTitleChangeListener(
                    TabTitleChangeListener(titleRef, lineRef))
                commonPagerTitleView.setOnClickListener {
                    // Passing false jumps straight to the page without the scroll animation.
                    this@CircleFragment.binding.viewPager.setCurrentItem(index, false)
                    currentPosition = index
                }
                return commonPagerTitleView
            }

        })

        binding.magicIndicator.setNavigator(indicator)
    }

    /**
     * Selecting a tab makes its title bold and shows its underline. Deselecting makes the title
     * normal weight and hides the line. Both states use 18sp text.
     */
    private class TabTitleChangeListener(
        private val titleRef: Ref.ObjectRef<TextView>,
        private val lineRef: Ref.ObjectRef<ImageView>,
    ) : EmptyPagerTitleListener() {

        override fun onDeselected(index: Int, totalCount: Int) {
            titleRef.element!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            titleRef.element!!.textSize = 18F
            titleRef.element!!.setTextColor(Color.parseColor("#949494"))
            ViewUtils.hide(lineRef.element!!)
        }

        override fun onSelected(index: Int, totalCount: Int) {
            titleRef.element!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            titleRef.element!!.textSize = 18F
            titleRef.element!!.setTextColor(Color.parseColor("#333333"))
            ViewUtils.show(lineRef.element!!)
        }
    }

}
