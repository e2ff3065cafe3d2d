/*
 * Gives every pager title callback an empty body, so a subclass overrides only the selection or
 * scroll callbacks it needs and inherits no-ops for the rest.
 */
package app.fragment

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

open class EmptyPagerTitleListener : CommonPagerTitleView.OnPagerTitleChangeListener{
    override fun onSelected(index: Int, totalCount: Int) = Unit

    override fun onDeselected(index: Int, totalCount: Int) = Unit

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = Unit

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) = Unit

}
