/*
 * Chat panel for a live lesson that fills a RecyclerView from two sources: the live SDK's
 * IMessageModel and the ChatEntity stream. Each message becomes a SpannedTabConfig and is handed
 * to LiveMessageRecyclerHelper. The helper owns the list shared with the adapter, builds spanned
 * text through onModelReady and reports the count shown on the new-message bar. When a teacher,
 * assistant or admin sends a message starting with "@", it skips the list and shows a finger-guide
 * banner that hides after 30 seconds. Clicks on that banner and on gift or buy items go to
 * listeners set by the host.
 */
package com.share.healthyproject.baijia.livemessage

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.tagspan.AssistantTagSpanFactory
import app.tagspan.ImageTagSpanFactory
import app.tagspan.LabelSpanWriter
import app.tagspan.MessageTextHelper
import app.tagspan.NameSpanWriter
import util.ViewUtils
import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.blankj.utilcode.util.ThreadUtils
import com.share.healthyproject.R
import com.share.healthyproject.baijia.livemessage.widget.LiveMessageRecyclerHelper
import com.share.healthyproject.databinding.LiveMessageBinding
import com.share.healthyproject.utils.ImageLoader
import com.zalrerex.sdk.module.ChatEntity
import tabconfig.SpannedTabConfig
import tabconfig.TabConfig

class BJYLiveMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    // Recycler helper, created lazily
    private val liveMessageRecyclerHelper by lazy {
        // The helper owns the message list. The adapter is built on that same list in
        // setupRecyclerView, so items added through the helper are what the adapter shows.
        LiveMessageRecyclerHelper<SpannedTabConfig>(context)
    }

    private lateinit var mAdapter: LiveMessageAdapter
    /**
     * Built on first use, which is the first onModelReady callback. It holds one tag span factory,
     * one image tag span factory and two span writers, label then name, in that order.
     */
    private val liveMessageTextViewHelper by lazy {
        MessageTextHelper(context).apply {
            tagSpanFactories = ArrayList()
            tagSpanFactories.add(AssistantTagSpanFactory())

            spanWriters = ArrayList()
            spanWriters.apply {
                add(LabelSpanWriter())
                add(NameSpanWriter())
            }

            imageTagSpanFactories = ArrayList()
            imageTagSpanFactories.add(ImageTagSpanFactory())
        }
    }
    /**
     * Assigned in init before setupRecyclerView reads it, so it can be non-null without lateinit.
     */
    private var binding: LiveMessageBinding

    // Callback interfaces
    interface OnLessonOperateListener {
        fun onGiftLessonClicked()
        fun onBuyLessonClicked()
    }

    interface OnFingerClickListener {
        fun onFingerClick(content: String)
    }

    // Listeners
    private var lessonListener: OnLessonOperateListener? = null
    private var fingerListener: OnFingerClickListener? = null

    init {
        // Inflated without attaching, then bound, wired up and added as this layout's only child
        // at the addView call.
        val parentView = LayoutInflater.from(context)
            .inflate(R.layout.live_message, this, false)

        binding = LiveMessageBinding.bind(parentView)

        // Initialize adapter and recycler view
        setupRecyclerView()
        addView(parentView)
        // Setup click listeners
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        mAdapter = LiveMessageAdapter(liveMessageRecyclerHelper.items)
        // Configure RecyclerView
        binding.rvMessage.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvMessage.adapter = mAdapter
        // Each attached item position is passed to the helper.
        mAdapter.onItemViewAttachedListener = object : LiveMessageAdapter.ItemViewAttachedListener {
            override fun onViewAttached(position: Int) {
                liveMessageRecyclerHelper.onViewAttached(position)
            }
        }
        // Attach helper components
        liveMessageRecyclerHelper.bindRecyclerView(binding.rvMessage)
        liveMessageRecyclerHelper.bindNewMessageView(binding.tvNewMessage)
        // Setup item callback
        liveMessageRecyclerHelper.setRecyclerItemCallback(object : LiveMessageRecyclerHelper.RecyclerItemCallback<SpannedTabConfig> {
            override fun onCountChanged(size: Int) {
                // Counts above 999 are capped: 1200 shows "999+条消息", while 12 shows "12条消息".
                if (size > 999) {
                    binding.tvNewMessage.text = "999+条消息"
                } else {
                    binding.tvNewMessage.text = "${size}条消息"
                }
            }

            override fun onModelReady(model: SpannedTabConfig) {
                // Spanned text is built once per message, before it is shown.
                model.spannedText = liveMessageTextViewHelper.buildSpannedText(model)
            }
        })
        // Add initial system notification message
        liveMessageRecyclerHelper.setPollInterval(0L)
        // The first item is a notification-type entry whose url holds the notification_message
        // string, unlike chat items that use chatType.
        liveMessageRecyclerHelper.addItem(SpannedTabConfig().apply {
            url = resources.getString(R.string.notification_message)
            index = TabConfig.MessageType.notificationType()
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }

    }

    private fun onItemClicked(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // Selection 1 goes to the gift listener and 2 to the buy listener. Selection -1, any other
        // value, or a null item does nothing.
        val item = mAdapter.getItem(position)
        if (item?.selection == -1) {
            return
        } else if (item?.selection == 1) {
            lessonListener?.onGiftLessonClicked()
        } else if (item?.selection == 2) {
            lessonListener?.onBuyLessonClicked()
        }
    }

    private fun showFingerGuide(content: String, name: String) {
        ImageLoader.loadResource(R.drawable.icon_finger, binding.ivFinger)
        ViewUtils.show(binding.clFinger)
        ViewUtils.show(binding.ivFinger)
        // The leading "@" is dropped: "@签到" shows "签到".
        binding.tvDanmu.text = content.substring(1)
        // The pending hide is cancelled before it is reposted, so each new guide stays up for a
        // full 30 seconds and an older timer cannot hide it early.
        ThreadUtils.getMainHandler().removeCallbacks(hideFingerRunnable)
        ThreadUtils.runOnUiThreadDelayed(
            hideFingerRunnable,
            30000L
        )

        // The click listener is set again each time so it sends the latest content.
        binding.clFinger.setOnClickListener { v -> onFingerGuideClicked(content, v) }
    }

    /**
     * A single Runnable instance is kept so removeCallbacks can match and cancel the hide already
     * scheduled.
     */
    private val hideFingerRunnable = Runnable { hideFingerGuide() }

    private fun hideFingerGuide() {
        // 隐藏指南视图
        ViewUtils.hide(binding.clFinger)
        ViewUtils.hide(binding.ivFinger)
    }

    private fun onFingerGuideClicked(content: String, v: View?) {
        // The "@" is stripped here as well, so the listener gets the same text the banner shows.
        fingerListener?.onFingerClick(content.substring(1))
    }

    private fun setupClickListeners() {
        binding.tvNewMessage.setOnClickListener { v: View ->
            onNewMessageClicked(v)
        }
    }

    private fun onNewMessageClicked(v: View) {
        // The bar is hidden first, and then the helper is asked to flush the messages it is
        // holding back.
        ViewUtils.hide(binding.tvNewMessage)
        liveMessageRecyclerHelper.flushPendingMessages()
    }

    fun addLpMessage(iMessageModel: IMessageModel) {
        // 如果是助教或老师发送的消息
        if (iMessageModel.from.type == LPConstants.LPUserType.Assistant || iMessageModel.from.type == LPConstants.LPUserType.Teacher) {
            // 检查消息是否以@开头
            if (iMessageModel.content.startsWith("@")) {
                // 获取消息内容和发送者名称
                val messageContent = iMessageModel.content
                val senderName = iMessageModel.from.name
                // 显示手指指南
                showFingerGuide(messageContent, senderName)
                return
            }
        }

        val bean = SpannedTabConfig().apply {
            // 获取发送者姓名
            label = iMessageModel.from.name.toString()
            // For an image, path holds the content and selection is 3. url and index are left
            // unset.
            if (iMessageModel.messageType == LPConstants.MessageType.Image) {
                // 处理图片消息
                path = iMessageModel.content
                selection = 3
            } else {
                // 处理礼物课消息
                if (TextUtils.equals(iMessageModel.content, "赠课给好友")) {
                    // An exact match on this text turns the item into a gift entry whose button
                    // text is stored in path. The message text still goes into url below.
                    selection = 1
                    path = "我也赠课"
                }
                // 处理购买进阶课消息
                if (TextUtils.equals(iMessageModel.content, "购买了进阶课")) {
                    selection = 2
                    path = "我也购买"
                }
                // 获取消息文本，去掉【命中禁词】标记
                val replaceText = iMessageModel.content
                // The check looks for "命中禁词" without brackets, but only the bracketed marker is
                // removed. "好【命中禁词】" becomes "好", while "命中禁词" on its own stays unchanged.
                this.url = if (replaceText.contains("命中禁词")) {
                    replaceText.replace("【命中禁词】", "")
                } else {
                    iMessageModel.content
                }
                index = TabConfig.MessageType.chatType()
            }
        }
        if (iMessageModel.from.type == LPConstants.LPUserType.Assistant || iMessageModel.from.type == LPConstants.LPUserType.Teacher) {
            // total 2 marks staff messages, including image messages.
            bean.total = 2
        }

        liveMessageRecyclerHelper.addItem(bean)
    }

    fun addZalrerexMessage(entity: ChatEntity) {
        // 如果是管理员发送的消息
        if (entity.role == "admin") {
            // 检查消息是否以@开头
            if (entity.msg.startsWith("@")) {
                // 获取消息内容和发送者名称
                val messageContent = entity.msg
                val senderName = entity.nickname
                // 显示手指指南
                showFingerGuide(messageContent, senderName)
                return
            }
        }

        val bean = SpannedTabConfig().apply {
            // 获取发送者姓名
            label = entity.nickname
            val msgContent = entity.msg
            // Zalrerex images are recognised by the "[IMG]" prefix, and path keeps the full message
            // including that prefix.
            if (msgContent.startsWith("[IMG]")) {
                // 处理图片消息
                path = entity.msg
                selection = 3
            } else {
                // 处理礼物课消息
                if (TextUtils.equals(entity.msg, "赠课给好友")) {
                    selection = 1
                    path = "我也赠课"
                }
                // 处理购买进阶课消息
                if (TextUtils.equals(entity.msg, "购买了进阶课")) {
                    selection = 2
                    path = "我也购买"
                }
                // 获取消息文本，去掉【命中禁词】标记
                val replaceText = entity.msg
                this.url = if (replaceText.contains("命中禁词")) {
                    entity.msg.replace("【命中禁词】", "")
                } else {
                    entity.msg
                }
                index = TabConfig.MessageType.chatType()
            }
        }
        // 设置消息角色类型
        if (entity.role == "admin") {
            // Admin messages get total 2, matching teacher and assistant messages from the other
            // source.
            bean.total = 2
        }

        liveMessageRecyclerHelper.addItem(bean)

    }


    fun replaceMessages(liveMessageModel: SpannedTabConfig) {
        // The list is cleared before the add, so afterwards it holds only the given item.
        liveMessageRecyclerHelper.clearMessages()
        liveMessageRecyclerHelper.addItem(liveMessageModel)
    }

    fun addMessage(liveMessageModel: SpannedTabConfig) {
        liveMessageRecyclerHelper.addItem(liveMessageModel)
    }

    fun addSystemMessage(message: String?, label: String?) {
        val bean = SpannedTabConfig()
        bean.label = label
        bean.url = message
        bean.index = TabConfig.MessageType.chatType()
        // A system message replaces all existing messages instead of being appended, and it is
        // typed as a chat message with the given label.
        replaceMessages(bean)
    }

    /**
     * 设置点击手指事件
     */
    fun setOnClickFingerListener(listener: OnFingerClickListener) {
        this.fingerListener = listener
    }

    /**
     * 设置课程操作监听器
     */
    fun setOnLessonOperateListener(listener: OnLessonOperateListener) {
        this.lessonListener = listener
    }


}
