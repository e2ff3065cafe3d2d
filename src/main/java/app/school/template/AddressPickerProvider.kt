/*
 * Shows a type 3 template item as a tappable address row and opens a province, city and county
 * wheel picker when the row is tapped. convert shows item.value with underscores removed and seeds
 * a SelectedAddress holder for that bind. The click handler opens the picker preset from that
 * holder. The pick callback joins the chosen names with "_" and writes the result back into both
 * the holder and item.value. Storing the joined form lets the next tap split it again to preselect
 * the wheels.
 */
package app.school.template

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.TemplateJson

class AddressPickerProvider(private val style: Int) : BaseItemProvider<TemplateJson>() {

    // Holds the address selected for one bound item, shared by its click handler
    private class SelectedAddress {
        var value: String = ""
    }

    /**
     * Joins the non-empty names with "_" separators. For example, province A, city B and an empty
     * county store "A_B", and the label shows "AB".
     */
    private fun bindAddressSelection(
        selectAddress: SelectedAddress,
        tvName: TextView,
        item: TemplateJson,
        province: ProvinceEntity,
        city: CityEntity,
        county: CountyEntity
    ) {
        val sb = StringBuilder()

        if (!TextUtils.isEmpty(province.name)) sb.append(province.name)

        if (!TextUtils.isEmpty(city.name)) {
            sb.append("_")
            sb.append(city.name)
        }

        if (!TextUtils.isEmpty(county.name)) {
            sb.append("_")
            sb.append(county.name)
        }

        selectAddress.value = sb.toString()

        tvName.text = sb.toString().replace("_", "")
        item.value = selectAddress.value
        tvName.setTextColor(Color.parseColor("#404040"))
    }

    private fun showAddressPicker(
        initialValue: String,
        listener: OnAddressPickedListener
    ) {
        // With no top activity the method returns early and no picker appears.
        val activity = ActivityUtils.getTopActivity() ?: return

        val picker = AddressPicker(activity)
        picker.setAddressMode("course_address.json", 0)
        picker.okView.setTextColor(Color.parseColor("#1F9752"))

        // A stored value that splits into two parts presets province and city with an empty
        // county, and three or more parts use the first three. A value without "_" uses the fixed
        // default instead.
        if (!TextUtils.isEmpty(initialValue) && initialValue.contains("_")) {
            // Any exception while presetting falls back to the same default used for an empty
            // value.
            try {
                val split = initialValue.split("_")
                if (split.size == 2) {
                    picker.setDefaultValue(split[0], split[1], "")
                } else {
                    picker.setDefaultValue(split[0], split[1], split[2])
                }
            } catch (e: Exception) {
                picker.setDefaultValue("北京市", "北京市", "东城区")
            }
        } else {
            picker.setDefaultValue("北京市", "北京市", "东城区")
        }

        // Back presses and outside touches do not dismiss the picker, so it closes only through
        // its own controls.
        picker.setCanceledOnTouchOutside(false)
        picker.setCancelable(false)
        picker.setOnAddressPickedListener(listener)
        picker.show()
    }

    private fun onAddressClick(
        selectAddress: SelectedAddress,
        tvName: TextView,
        item: TemplateJson,
        v: View?
    ) {
        showAddressPicker(selectAddress.value) { province, city, county ->
            bindAddressSelection(selectAddress, tvName, item, province, city, county)
        }
    }

    /**
     * Style 0 selects the inline row layout, and any other value selects the pop variant.
     */
    override val layoutId: Int
        get() = if (style == 0) R.layout.item_type_three else R.layout.pop_item_type_three

    override fun convert(helper: BaseViewHolder, item: TemplateJson) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        // A new holder is made on each bind, and the click listener set below replaces the one
        // from the previous bind. A recycled view therefore never reads another item's selection.
        val selectAddress = SelectedAddress()
        selectAddress.value = ""

        helper.setText(R.id.tv_label_name, item.label)

        if (TextUtils.isEmpty(item.value)) {
            tvName.text = ""
            tvName.hint = item.placeholder
            tvName.setTextColor(Color.parseColor("#808080"))
        } else {
            tvName.text = item.value!!.replace("_", "")
            selectAddress.value = item.value!!
            tvName.setTextColor(Color.parseColor("#404040"))
        }

        helper.itemView.setOnClickListener { v ->
            onAddressClick(selectAddress, tvName, item, v)
        }
    }

    /**
     * Matches the type 3 that TemplateTypeAdapter.getItemType returns.
     */
    override val itemViewType: Int
        get() = 3
}
