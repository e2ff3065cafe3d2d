/*
 * Lets the user edit a person's profile, including name, avatar, gender, height, weight, birth
 * date in solar or lunar form, birth place and a course address, by pairing the bound layout with
 * the observable fields of ModifyInfoViewModel. initData relies on initParam having run first,
 * because it reads infoType and the passed-in records to set the title, copy an existing
 * PersonBean or RoasterBeanItem into the view model and labels, and build the date picker once.
 * The view-model events observed in initViewObservable open pickers and input dialogs. Their
 * callbacks write back into both the view-model fields and the visible labels. The avatar goes
 * through a storage permission request, the image picker, a square crop into one fixed file, and
 * an upload whose returned URL becomes headUrl.
 */
package com.share.healthyproject.ui.roster

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

import me.goldze.mvvmhabit.utils.ToastUtils
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ClickUtils
import com.github.gzuliyujiang.wheelpicker.SexPicker
import com.nlf.calendar.Lunar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.ImageBean
import com.share.healthyproject.data.bean.PersonBean
import com.share.healthyproject.data.bean.RoasterBeanItem
import com.share.healthyproject.databinding.ActivityModifyInfoBinding
import com.share.healthyproject.ui.school.bean.CourseAddress
import com.share.healthyproject.ui.school.info.FillInformationActivity
import com.share.healthyproject.utils.DateUtils
import com.share.healthyproject.widget.popupview.SharePopupView
import app.factory.ViewModelFactory
import java.io.File
import java.util.Calendar
import java.util.Date
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.utils.SPUtils
import picker.ImageSizeFilter
import picker.StoragePaths
import upload.ImageUploader
import util.ViewUtils

/**
 * 编辑框输入长度过滤 InputFilter （最大限制16，达到上限时提示）
 */
class MaxLengthFilter : InputFilter.LengthFilter(16) {
    /**
     * The actual truncation is left to LengthFilter(16); this only adds a toast whenever the edit
     * ends at index 16 or later. For example, typing a 17th character (dend 16) shows the message
     * and super rejects the character, and deleting the last of 16 characters also shows it.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (dend >= 16) {
            ToastUtils.showShort("最大限制字数16")
        }
        return super.filter(source, start, end, dest, dstart, dend)
    }
}

/**
 * 编辑框文本监听 TextWatcher （去除 chars 中包含的字符）
 */
class ExcludeCharWatcher(
    private var previousText: Ref.ObjectRef<String>,
    private val modifyInfoActivity: ModifyInfoActivity,
    private val chars: String
) : TextWatcher {

    /**
     * Saves the text as it was before each change so that afterTextChanged has something to
     * compare against; the Ref holder is shared with the activity that created this watcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText.element = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Moves the caret to the end of the name field after every change; the !! throws if the
        // framework passes null.
        modifyInfoActivity.b.nameEdit.setSelection(s!!.length)
    }

    /**
     * Rebuilds the text keeping only characters that do not occur in chars, e.g. "Ann1!" becomes
     * "Ann" when "1" and "!" are listed. The result goes into the view model's userName, not into
     * the Editable itself.
     */
    override fun afterTextChanged(s: Editable?) {
        val currentText = s.toString()

        // This is a reference check, not a content check: it returns early only when both are the
        // very same String object.
        if (currentText === previousText.element) {
            return
        }
        val stringBuffer = StringBuffer()
        for (i in 0 until currentText.length) {
            if (chars.indexOf(currentText[i]) < 0) {
                stringBuffer.append(currentText[i])
            }
        }
        // Stores the filtered text so that the next round compares against it.
        previousText.element = stringBuffer.toString()
        modifyInfoActivity.c.userName.set(previousText.element)
    }
}


/**
 * The activity itself implements the option, address, click and time listeners, so picker results
 * arrive in onOptionPicked, onAddressPicked, onClick and onTimeSelect.
 */
class ModifyInfoActivity :
    BaseActivity<ActivityModifyInfoBinding, ModifyInfoViewModel>(),
    OnOptionPickedListener, OnAddressPickedListener, View.OnClickListener, com.bigkoo.pickerview.listener.OnTimeSelectListener {


    /**
     * Record passed as ROASTER_INFO. When present it wins over personBean, both for prefilling the
     * form and for choosing archivesId.
     */
    private var roasterItem: RoasterBeanItem? = null

    /**
     * Value of INFO_TYPE. Types 2 and 3 prefill the form, type 1 makes back close all activities,
     * and each value picks its own title and toolbar setup in initData.
     */
    private var infoType: Int = 0

    private var userArchivesId: String? = null

    private var personBean: PersonBean? = null

    private var datePicker: com.bigkoo.pickerview.view.TimePickerView? = null

    /**
     * 0 means solar, 1 means lunar. It is set by the radio group and from the stored lunar flag,
     * and onTimeSelect reads it to decide which fields a pick writes.
     */
    private var calendarType = 0

    private var showShare = true

    /**
     * Public shorthand getters so that ExcludeCharWatcher, which lives outside this class, can
     * reach the binding and view model.
     */
    val b: ActivityModifyInfoBinding get() = binding

    val c: ModifyInfoViewModel get() = viewModel

    /**
     * Starts as "" rather than null, so unless fillUserInfo replaces it, COURSEID is still put
     * into the bundle as an empty string.
     */
    private var courseId: String? = ""

    /**
     * Crop destination. It is computed on the first album pick and then reused, so every later
     * crop overwrites the same avatar.png.
     */
    private var avatarPath: String? = ""

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_modify_info
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Maps the sex picker's text to a gender code: "男" gives 0 and any other string gives 1. The
     * label shows the picked text as it is.
     */
    override fun onOptionPicked(pos: Int, data: Any?) {
        b.labelTwoText.text = data as String
        if (data == "男") {
            c.gender.set(0)
        } else {
            c.gender.set(1)
        }
    }

    override fun initData() {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        // Registers this activity as the receiver for MODIFY_INFO_AND_REFRESH. A non-empty string
        // payload is parsed as CourseAddress JSON and redrawn.
        me.goldze.mvvmhabit.bus.Messenger.getDefault().register(this, "MODIFY_INFO_AND_REFRESH", String::class.java) { event ->
            if (!TextUtils.isEmpty(event)) {
                showCourseAddress(event)
            }
        }
        c.modifyType.set(infoType)
        // Chooses the title and toolbar setup per type: type 1 hides the right icon, type 3 adds a
        // right-side "跳过" text, type 4 shows a share icon and hides navigation, and any unlisted
        // value hides navigation.
        when (infoType) {
            1 -> {
                c.setTitleText("个人信息")
                c.setRightIconVisibility(View.GONE)
            }
            2 -> {
                c.setTitleText("编辑信息")
            }
            3 -> {
                c.setTitleText("修改档案")
                c.setRightText("跳过")
            }
            4 -> {
                c.setTitleText("添加档案")
                c.setRightIconRes(R.drawable.ic_share_info)
                c.setRightIconVisibility(View.VISIBLE)
                c.setNavigationVisibility(View.GONE)
            }
            else -> {
                c.setTitleText("新增信息")
                c.setNavigationVisibility(View.GONE)
            }
        }
        // Uses the record's userArchivesId, falling back to the USER_ARCHIVES_ID extra only when
        // the record or its id is null.
        c.archivesId.set(if (null == roasterItem?.userArchivesId) userArchivesId else roasterItem?.userArchivesId)
        fillUserInfo()
        setNameFilter(b.nameEdit)
        setupNameInput()
        // Must run after fillUserInfo, because the picker takes its initial date and its lunar
        // mode from birthDate, birthTime and lunarCalendar, which fillUserInfo has just set.
        showBirthDatePicker()
    }

    override fun initParam() {
        val extras = intent.extras
        roasterItem = extras?.getSerializable("ROASTER_INFO") as? RoasterBeanItem
        // getInt returns 0 for a missing key. The !! throws only when the intent carries no extras
        // at all.
        infoType = extras?.getInt("INFO_TYPE")!!
        userArchivesId = extras.getString("USER_ARCHIVES_ID")
        personBean = extras.getSerializable("PERSON_INFO") as? PersonBean
        showShare = extras.getBoolean("INFO_SHOW_SHARE", true)
    }

    override fun initView() {
        // Debounces both avatar views, so a quick double tap starts the permission flow only once.
        ClickUtils.applySingleDebouncing(arrayOf<ImageView>(b.avatarView, b.avatarImage), this)
        b.avatarView.setActualImageResource(R.drawable.portrait_default)
    }

    override fun onClick(v: View) {
        when (v) {
            b.avatarView, b.avatarImage -> requestStoragePermission()
        }
    }

    /**
     * Joins the province, city and county names, and separately their codes, with "_", skipping
     * null parts; for example 北京市, 北京市, 东城区 give "北京市_北京市_东城区". The cityEvent handler later splits
     * this same underscore form to preselect the picker.
     */
    override fun onAddressPicked(
        province: com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity?,
        city: com.github.gzuliyujiang.wheelpicker.entity.CityEntity?,
        county: com.github.gzuliyujiang.wheelpicker.entity.CountyEntity?
    ) {
        val strName = StringBuilder()
        val strCode = StringBuilder()
        province?.getName()?.let { strName.append(it) }
        city?.getName()?.let { strName.append("_").append(it) }
        county?.getName()?.let { strName.append("_").append(it) }

        province?.getCode()?.let { strCode.append(it) }
        city?.getCode()?.let { strCode.append("_").append(it) }
        county?.getCode()?.let { strCode.append("_").append(it) }
        b.titleText.text = strName.toString()
        c.birthAddress.set(strName.toString())
        c.cityCode.set(strCode.toString())
    }

    /**
     * Prefills only for types 2 and 3. personBean is used only when no roaster record was passed,
     * and only that path can reveal the course-address section. In both paths, solarDate goes into
     * birthTime, and the date label shows birthDate when the lunar flag is 0 and lunarDate
     * otherwise.
     */
    private fun fillUserInfo() {
        if (infoType == 2 || infoType == 3) {
            if (null == roasterItem) {
                personBean?.let {
                    c.userName.set(it.userName)
                    c.headUrl.set(it.headUrl)
                    b.avatarView.setImageURI(it.headUrl)
                    c.gender.set(it.gender)
                    b.labelTwoText.text = if (it.gender == 0) "男" else "女"
                    c.height.set(it.height)
                    if (!TextUtils.isEmpty(it.height))
                        b.labelThreeText.text = it.height + "cm"
                    c.weight.set(it.weight)
                    if (!TextUtils.isEmpty(it.weight))
                        b.labelFourText.text = it.weight + "kg"
                    c.birthDate.set(it.birthDate)
                    c.lunarDate.set(it.lunarDate)
                    c.birthTime.set(it.solarDate)
                    c.lunarCalendar.set(it.isLunarCalendar)
                    b.labelOneText.text =
                        if (it.isLunarCalendar == 0) it.birthDate else it.lunarDate
                    c.birthAddress.set(it.birthAddress)
                    c.cityCode.set(it.cityCode)
                    b.titleText.text = it.birthAddress
                    // The course section is shown only when applicant info exists; its courseId is
                    // then kept for the edit screen.
                    if (TextUtils.isEmpty(it.courseApplicantInfo)) {
                        ViewUtils.hide(b.contentLayout)
                    } else {
                        ViewUtils.show(b.contentLayout)
                        courseId = it.courseId
                        showCourseAddress(it.courseApplicantInfo)
                    }
                }
            } else {
                roasterItem?.let {
                    c.userName.set(it.userName)
                    c.headUrl.set(it.headUrl)
                    b.avatarView.setImageURI(it.headUrl)
                    c.gender.set(it.gender)
                    b.labelTwoText.text =
                        if (it.gender == 0) "男" else "女"
                    c.height.set(it.height)
                    if (!TextUtils.isEmpty(it.height))
                        b.labelThreeText.text = it.height + "cm"
                    c.weight.set(it.weight)
                    if (!TextUtils.isEmpty(it.weight))
                        b.labelFourText.text = it.weight + "kg"
                    c.birthDate.set(it.birthDate)
                    c.lunarDate.set(it.lunarDate)
                    c.birthTime.set(it.solarDate)
                    c.lunarCalendar.set(it.isLunarCalendar)
                    b.labelOneText.text =
                        if (it.isLunarCalendar == 0) it.birthDate else it.lunarDate
                    c.birthAddress.set(it.birthAddress)
                    c.cityCode.set(it.cityCode)
                    b.titleText.text = it.birthAddress
                }
            }

        }

    }

    /**
     * Parses the JSON into CourseAddress and shows the region with its underscores removed,
     * followed by the address, e.g. region "A_B_C" and address "X" give "ABCX". The click handler
     * is reapplied on each call, so FillInformationActivity always receives the latest JSON.
     */
    private fun showCourseAddress(info: String?) {
        val address = GsonUtils.fromJson(info, CourseAddress::class.java)
        b.fieldThreeText.text = address.name
        b.fieldFourText.text = address.phoneNo
        b.fieldTwoText.text = if (TextUtils.isEmpty(address.region))
            address.address
        else
            address.region.replace(
                "_",
                ""
            ) + address.address
        ClickUtils.applySingleDebouncing(b.contentLayout) {
            val bundle = Bundle()
            courseId?.let { bundle.putString("COURSEID", it) }
            bundle.putString("COURSE_ADDRESS", info)
            startActivity(FillInformationActivity::class.java, bundle)
        }
    }

    private fun showBirthDatePicker() {
        // In lunar mode the picker is seeded from birthTime, which onTimeSelect fills on a lunar pick.
        // Solar mode seeds from birthDate.
        val birthday = if (c.lunarCalendar.get() == 1) {
            c.birthTime.get()
        } else {
            c.birthDate.get()
        }
        // An empty source falls back to DateUtils.defaultBirthday. Both paths are parsed with
        // minutePattern, so the stored values must match that pattern.
        val preDate = if (birthday.isNullOrEmpty()) {
            DateUtils.parseCalendar(
                DateUtils.defaultBirthday,
                DateUtils.minutePattern
            )
        } else {
            DateUtils.parseCalendar(birthday, DateUtils.minutePattern)
        }
        // The picker range runs from 1 Jan 1900 to 31 Dec 2099. Calendar months are zero-based, so
        // 0 is January and 11 is December.
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)

        val endDate = Calendar.getInstance()
        endDate.set(2099, 11, 31)

        // Passes this as the OnTimeSelectListener. The type flags turn on year, month, day, hour
        // and minute and turn off seconds, and the custom layout's buttons are wired through
        // setupCalendarButtons.
        datePicker = object : com.bigkoo.pickerview.builder.TimePickerBuilder(this, this) {}.setDate(preDate).setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.pickerview_calendar
            ) { v -> setupCalendarButtons(v, c.lunarCalendar.get() == 1) }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isCenterLabel(true).isCyclic(false).setTextColorCenter(ViewUtils.getColor(R.color.color_1F9752)).build()
        // Opening in lunar mode also sets calendarType to 1, so confirming without touching the
        // radio still writes the lunar fields.
        if (c.lunarCalendar.get() == 1) {
            calendarType = 1
            datePicker?.setLunarCalendar(true)
        }
    }

    /**
     * Replaces any filters the EditText already had with the single MaxLengthFilter.
     */
    private fun setNameFilter(editText: EditText) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = MaxLengthFilter()
        editText.filters = filters
    }


    private fun setupNameInput() {
        // A mutable holder starting at "", so the watcher's first comparison has a value.
        val tempStr = Ref.ObjectRef<String>()
        tempStr.element = ""
        // ExcludeCharWatcher checks characters one at a time rather than treating this as a regex,
        // so every character in it, the square brackets included, is stripped from the name.
        val regStr =
            "[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~!！@#￥%……&*（）——+|{}【】‘；：”“'。，、？1234567890]"
        b.nameEdit.addTextChangedListener(ExcludeCharWatcher(tempStr, this, regStr))
    }

    // Wires the custom picker layout: confirm/cancel buttons and the solar/lunar switch
    private fun setupCalendarButtons(view: View, isLunar: Boolean) {
        val confirmButton = view.findViewById<TextView>(R.id.confirm_button)
        val cancelButton = view.findViewById<TextView>(R.id.cancel_button)
        val calendarGroup = view.findViewById<RadioGroup>(R.id.rg_calendar)
        // Preselects the lunar radio button when the picker opens in lunar mode.
        if (isLunar) {
            calendarGroup.check(R.id.rb_lunar)
        }
        confirmButton.setOnClickListener {
            // returnData makes the picker call onTimeSelect with the current wheel values; dismiss
            // then closes it.
            datePicker?.returnData()
            datePicker?.dismiss()
        }
        cancelButton.setOnClickListener {
            datePicker?.dismiss()
        }
        // Switching the radio only changes the mode; nothing is stored until confirm fires onTimeSelect.
        calendarGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_date) {
                calendarType = 0
                datePicker?.setLunarCalendar(false)
            } else if (checkedId == R.id.rb_lunar) {
                calendarType = 1
                datePicker?.setLunarCalendar(true)
            }
        }
    }

    /**
     * For type 1, back closes every activity through ActivityUtils instead of returning to the
     * previous screen.
     */
    override fun onBackPressed() {
        if (infoType == 1) {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        } else {
            super.onBackPressed()
        }
    }

    override fun initViewModel(): ModifyInfoViewModel = ViewModelProvider(
        this,
        ViewModelFactory.getInstance()
    ).get(ModifyInfoViewModel::class.java)

    override fun initViewObservable() {
        c.birthDateEvent.observe(this) {
            showDatePicker()
        }
        c.weightEvent.observe(this) {
            // The confirmed value is stored raw in weight, and the label adds " kg". The height
            // dialog below does the same with " cm".
            PopupDialogHelper.showInputDialog(
                "请输入当前体重",
                "kg",
                c.weight.get(),
                object : MineInfoPopView.InputConfirmListener {
                    override fun onConfirm(value: String?) {
                        c.weight.set(value)
                        b.labelFourText.text = "$value kg"
                    }
                })
        }
        c.heightEvent.observe(this) {
            PopupDialogHelper.showInputDialog(
                "请输入当前身高",
                "cm",
                c.height.get(),
                object : MineInfoPopView.InputConfirmListener {
                    override fun onConfirm(value: String?) {
                        c.height.set(value)
                        b.labelThreeText.text = "$value cm"
                    }
                })
        }
        c.genderEvent.observe(this) {
            // Preselects the option matching the current label. The dialog cannot be cancelled by
            // touch or back, so only its own buttons close it.
            val picker = SexPicker(this, false)
            picker.setDefaultValue(b.labelTwoText.text)
            picker.getTitleView().text = "性别"
            picker.getOkView().setTextColor(Color.parseColor("#7BA23F"))
            picker.setOnOptionPickedListener(this)
            picker.setCanceledOnTouchOutside(false)
            picker.setCancelable(false)
            picker.show()
        }
        c.cityEvent.observe(this) {
            //弹出省市区三级
            val picker = com.github.gzuliyujiang.wheelpicker.AddressPicker(this)
            picker.setAddressMode("address.json", 0)
            picker.getOkView().setTextColor(Color.parseColor("#7BA23F"))
            // An empty place label preselects 北京市/北京市/东城区. Otherwise the label is split on "_":
            // two parts give province and city with an empty county, and three use all parts. A
            // single part makes defaultCity[1] throw, and the catch falls back to the same
            // defaults.
            if (TextUtils.isEmpty(b.titleText.text)) {
                picker.setDefaultValue("北京市", "北京市", "东城区")
            } else {
                try {
                    val defaultCity: List<String> =
                        b.titleText.text.split("_")
                    if (defaultCity.size == 2) {
                        picker.setDefaultValue(defaultCity[0], defaultCity[1], "")
                    } else {
                        picker.setDefaultValue(defaultCity[0], defaultCity[1], defaultCity[2])
                    }
                } catch (e: Exception) {
                    picker.setDefaultValue("北京市", "北京市", "东城区")
                }
            }
            picker.setCanceledOnTouchOutside(false)
            picker.setCancelable(false)
            picker.setOnAddressPickedListener(this)
            picker.show()
        }
        c.shareFriendResult.observe(this) {
            // Shows the view model's share result content in an XPopup share panel.
            com.lxj.xpopup.XPopup.Builder(this).asCustom(SharePopupView(this, it.getContent())).show()
        }
    }

    /**
     * In solar mode, birthDate and lunarDate both receive formatCalendar(0, …) of the same date,
     * and the label shows birthDate. In lunar mode, the picked date is converted with
     * Lunar.fromDate: its solar form goes to birthTime and to the "solar_date" preference, and
     * lunarDate gets the Chinese year, month and day plus the time.
     */
    override fun onTimeSelect(date: Date, v: View?) {
        if (calendarType == 0) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            c.birthDate.set(c.formatCalendar(calendarType, calendar))
            b.labelOneText.text = c.birthDate.get()
            c.lunarDate.set(c.formatCalendar(calendarType, calendar))
        } else if (calendarType == 1) {
            val calendar = Lunar.fromDate(date)
            c.birthTime.set(calendar.getSolar().toYmdHms())
            SPUtils.getInstance().put("solar_date", calendar.getSolar().toYmdHms())

            val i = calendar.getHour()
            val i1 = calendar.getMinute()
            // Pads hour and minute to two digits, e.g. 9 and 5 give "09:05".
            val time = (
                    if (i < 10) "0$i" else i
                    ).toString() + ":" + (if (i1 < 10) "0$i1" else i1)
            //设置农历数据
            c.lunarDate.set(
                "${calendar.getYearInChinese()}年${calendar.getMonthInChinese()}月${calendar.getDayInChinese()} $time"
            )
            b.labelOneText.text = c.lunarDate.get()
        }
        // Records the mode used for this pick, so that the next prefill shows the matching date
        // field.
        c.lunarCalendar.set(calendarType)
    }

    /**
     * Asks for read and write storage. The image picker opens only when every permission is
     * granted; otherwise a toast is shown.
     */
    private fun requestStoragePermission() {
        com.permissionx.guolindev.PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "为了保证程序的正常使用，请手动打开权限", "打开权限", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    openImagePicker()
                } else {
                    ToastUtils.showShort("权限被拒绝")
                }
            }
    }

    /**
     * Images only, filtered by ImageSizeFilter. The selection comes back in onActivityResult under
     * REQUEST_ALBUM.
     */
    private fun openImagePicker() {
        app.matisse.Matisse.from(this@ModifyInfoActivity)
            .choose(com.zhihu.matisse.MimeType.ofImage())
            .theme(R.style.Matisse_Dracula)
            .countable(true)
            .addFilter(ImageSizeFilter(500, 500, 10485760))
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .showSingleMediaType(true)
            .forResult(REQUEST_ALBUM)
    }

    /**
     * Works in two steps. The album result starts a 1:1 crop of the first picked image at quality
     * 80 into avatarPath. The crop result, arriving under UCrop.REQUEST_CROP, uploads that file
     * only if it exists. Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ALBUM -> {
                    val albumResult: List<Uri> = app.matisse.Matisse.obtainResult(data)
                    if (albumResult.size > 0) {
                        if (TextUtils.isEmpty(avatarPath))
                            avatarPath = StoragePaths.getImageDir() +
                                    File.separator + "avatar.png"
                        val options = com.yalantis.ucrop.UCrop.Options()
                        options.setCompressionQuality(80)
                        com.yalantis.ucrop.UCrop.of(
                            albumResult[0],
                            Uri.fromFile(File(avatarPath!!))
                        )
                            .withOptions(options)
                            .withAspectRatio(1f, 1f)
                            .start(this@ModifyInfoActivity)
                    }
                }

                com.yalantis.ucrop.UCrop.REQUEST_CROP -> {
                    if (FileUtils.isFileExists(avatarPath)) {
                        uploadAvatar(avatarPath!!)
                    }
                }
            }
        }
    }

    /**
     * Only a result that is OK and has content updates headUrl and the avatar view. Otherwise this
     * override leaves the current avatar unchanged.
     */
    private fun uploadAvatar(pathUrl: String) {
        ImageUploader.upload(
            File(pathUrl),
            object : me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<ImageBean>>() {
                override fun onResult(httpResult: HttpResult<ImageBean>) {
                    if (httpResult.isOk()) {
                        if (null != httpResult.getContent()) {
                            c.headUrl.set(httpResult.getContent()!!.url)
                            b.avatarView.setImageURI(httpResult.getContent()!!.url)
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows the picker built once in initData. If it has not been built yet, the safe call does
     * nothing.
     */
    private fun showDatePicker() {
        datePicker?.show()
    }

    companion object {

        /**
         * Shared by openImagePicker and onActivityResult to recognise the album result.
         */
        private const val REQUEST_ALBUM = 11

        private const val REQUEST_CAMERA = 13
    }

}
