/*
 * Shows a live-room chat list plus a banner for one special kind of message. Chat arrives as
 * IMessageModel or ChatEntity. Each is converted into a SpannedTabConfig item and handed to
 * LiveMessageRecyclerHelper, whose items the LiveMessageAdapter is built on. The helper calls back
 * onModelReady to fill spannedText through MessageTextHelper, and onCountChanged to label the
 * new-message button. Host messages that begin with "@" skip the list and go to the banner. Taps
 * on list items and on the banner are passed to listeners the host registers.
 */
package com.share.healthyproject.baijia.livemessage

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tagspan.AssistantTagSpanFactory
import app.tagspan.ImageTagSpanFactory
import app.tagspan.LabelSpanWriter
import app.tagspan.MessageTextHelper
import app.tagspan.NameSpanWriter
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.blankj.utilcode.util.ThreadUtils
import com.share.healthyproject.R
import com.share.healthyproject.baijia.livemessage.widget.LiveMessageRecyclerHelper
import com.share.healthyproject.databinding.LiveMessageBinding
import com.share.healthyproject.utils.ImageLoader
import com.zalrerex.sdk.module.ChatEntity
import kotlin.jvm.JvmOverloads
import util.ViewUtils.hide
import util.ViewUtils.show
import tabconfig.SpannedTabConfig
import tabconfig.TabConfig

class ConsultLiveMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private var binding: LiveMessageBinding

    private var fingerClickListener: FingerClickListener? = null
    /**
     * Created on first use inside setupRecyclerView during init. It holds the list items and any
     * messages later released by flushPendingMessages.
     */
    private val liveMessageRecyclerHelper: LiveMessageRecyclerHelper<SpannedTabConfig> by lazy {
        LiveMessageRecyclerHelper(
            context
        )
    }

    /**
     * Turns each ready item into styled text. The factories and writers are added in this order
     * before the first buildSpannedText call.
     */
    private val liveMessageTextViewHelper: MessageTextHelper by lazy {
        MessageTextHelper(context).apply {
            tagSpanFactories = ArrayList()
            tagSpanFactories.add(AssistantTagSpanFactory())

            spanWriters = ArrayList()
            spanWriters.add(LabelSpanWriter())
            spanWriters.add(NameSpanWriter())

            imageTagSpanFactories = ArrayList()
            imageTagSpanFactories.add(ImageTagSpanFactory())
        }
    }
    private lateinit var mAdapter: LiveMessageAdapter
    private var lessonOperateListener: LessonOperateListener? = null
    init {
        // Inflated without attaching, so the binding exists before setupRecyclerView uses its
        // views. The view joins this layout only afterwards.
        val view = LayoutInflater.from(context).inflate(R.layout.live_message, this, false)
        binding = LiveMessageBinding.bind(view)
        // Inflate xml and append to this view
        setupRecyclerView()
        addView(view)
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        // The adapter is built on the helper's items, so items the helper adds are what the list
        // shows.
        mAdapter = LiveMessageAdapter(liveMessageRecyclerHelper.items)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvMessage.layoutManager = layoutManager
        binding.rvMessage.adapter = mAdapter
        // Reports each row's position back to the helper once the row is attached.
        mAdapter.onItemViewAttachedListener = object :
            LiveMessageAdapter.ItemViewAttachedListener {
            override fun onViewAttached(position: Int) {
                liveMessageRecyclerHelper.onViewAttached(position)
            }
        }
        liveMessageRecyclerHelper.bindRecyclerView(binding.rvMessage)
        liveMessageRecyclerHelper.bindNewMessageView(binding.tvNewMessage)
        liveMessageRecyclerHelper.setRecyclerItemCallback(object :
            LiveMessageRecyclerHelper.RecyclerItemCallback<SpannedTabConfig> {
            override fun onCountChanged(count: Int) {
                // Caps the label: 1200 gives "999+条消息" and 42 gives "42条消息".
                if (count>999){
                    binding.tvNewMessage.text = "999+条消息"
                }else{
                    binding.tvNewMessage.text = "$count"+"条消息"
                }
            }

            override fun onModelReady(model: SpannedTabConfig) {
                model.spannedText = liveMessageTextViewHelper.buildSpannedText(model)
            }

        })
        liveMessageRecyclerHelper.setPollInterval(0)
        // Seeds the list with a notification item whose text is the notification_message string
        // resource.
        val item = SpannedTabConfig()
        item.url = resources.getString(R.string.notification_message)
        item.index = TabConfig.MessageType.notificationType()
        liveMessageRecyclerHelper.addItem(item)

        // Selection -1 ignores the tap, 1 calls onGiftLessonClick and 2 calls onBuyLessonClick.
        // Any other value, including 3 for images, and a null item do nothing.
        mAdapter.setOnItemClickListener{_, _, position ->
            val item = mAdapter.getItem(position)
            if(item != null && item.selection == -1) return@setOnItemClickListener
            if(item != null && item.selection == 1) {
                lessonOperateListener?.onGiftLessonClick()
                return@setOnItemClickListener
            }

            if(item!= null && item.selection == 2){
                lessonOperateListener?.onBuyLessonClick()
                return@setOnItemClickListener
            }
        }
    }

    /**
     * Hides both banner views and is posted with a delay by showFinger.
     */
    private val hideFingerRunnable = Runnable {
        hide(binding.clFinger)
        hide(binding.ivFinger)
    }

    private fun showFinger(content:String, name: String){
        ImageLoader.loadResource(R.drawable.icon_finger, binding.ivFinger)
        show(binding.clFinger)
        show(binding.ivFinger)
        // substring(1) drops the leading "@", so "@hello" shows "hello". Callers pass only content
        // that starts with "@", so the call never fails.
        binding.tvDanmu.text = content.substring(1)
        // hide the finger banner again after 30 seconds
        ThreadUtils.getMainHandler().removeCallbacks(hideFingerRunnable)
        ThreadUtils.runOnUiThreadDelayed(hideFingerRunnable,30000)
        binding.clFinger.setOnClickListener {
            fingerClickListener?.onFingerClick(content.substring(1))
        }
    }

    private fun setupClickListeners() {
        // Tapping the new-message button hides it and releases the messages the helper was holding
        // back.
        binding.tvNewMessage.setOnClickListener() {
            hide(binding.tvNewMessage)
            liveMessageRecyclerHelper.flushPendingMessages()
        }
    }

    fun addIMessage(message: IMessageModel){
        // Only teacher or assistant messages starting with "@" go to the banner. The same text
        // from any other user is listed as chat.
        if (message.from.type == LPConstants.LPUserType.Assistant || message.from.type == LPConstants.LPUserType.Teacher){
           if (message.content.startsWith("@")) {
               showFinger(message.content,message.from.name)
            return
          }
        }
        val messageModel:SpannedTabConfig = SpannedTabConfig()
        // The sender name goes through TextMasker.maskText here, whereas addChatEntity uses the
        // nickname as it is.
        messageModel.label = TextMasker.maskText(message.from.name.toString())
        // Image messages keep their content in path and use selection 3, which the click listener
        // ignores.
        if (message.messageType == LPConstants.MessageType.Image) {
            messageModel.path = message.content
            messageModel.selection = 3
        } else {
            // Exact matches on these two texts mark the row as a gift or buy prompt, with path
            // holding the button text. The full text is still shown through url.
            if (TextUtils.equals(message.content,"赠课给好友")) {
                messageModel.selection = 1
                messageModel.path = "我也赠课"
            }
            if (TextUtils.equals(message.content,"购买了进阶课")) {
                messageModel.selection = 2
                messageModel.path = "我也购买"
            }

            // Strips only the bracketed marker. Content that contains the word without the
            // brackets is shown unchanged.
            val shownContent = if (message.content.contains("命中禁词")) {
                message.content.replace("【命中禁词】", "")
            } else {
                message.content
            }
            messageModel.url = shownContent
            messageModel.index = TabConfig.MessageType.chatType()
        }
        //老师信息
        if ( message.from.type == LPConstants.LPUserType.Assistant || message.from.type == LPConstants.LPUserType.Teacher){
            // Teacher and assistant items get total 2, while other senders keep the default.
            messageModel.total = 2
        }
        liveMessageRecyclerHelper.addItem(messageModel)
    }

    /**
     * Does the same conversion as addIMessage, but for ChatEntity. Role "admin" takes the place of
     * teacher or assistant, and a msg starting with "[IMG]" is treated as an image.
     */
    fun addChatEntity(message: ChatEntity){
        if (message.role == "admin" ){
            if (message.msg.startsWith("@")) {
                showFinger(message.msg,message.nickname)
                return
            }
        }
        val messageModel:SpannedTabConfig = SpannedTabConfig()
        messageModel.label = message.nickname
        if (message.msg.startsWith("[IMG]")) {
            messageModel.path = message.msg
            messageModel.selection = 3
        } else {
            if (TextUtils.equals(message.msg,"赠课给好友")) {
                messageModel.selection = 1
                messageModel.path = "我也赠课"
            }
            if (TextUtils.equals(message.msg,"购买了进阶课")) {
                messageModel.selection = 2
                messageModel.path = "我也购买"
            }

            val shownContent = if (message.msg.contains("命中禁词")) {
                message.msg.replace("【命中禁词】", "")
            } else {
                message.msg
            }
            messageModel.url = shownContent
            messageModel.index = TabConfig.MessageType.chatType()
        }
        //老师信息
        if (message.role == "admin"){
            messageModel.total = 2
        }
        liveMessageRecyclerHelper.addItem(messageModel)
    }
    /**
     * Flushes held-back messages before adding, unlike appendMessage, which adds without flushing.
     */
    fun addMessage(liveMessageModel: SpannedTabConfig) {
        liveMessageRecyclerHelper.flushPendingMessages()
        liveMessageRecyclerHelper.addItem(liveMessageModel)
    }

    fun appendMessage(liveMessageModel: SpannedTabConfig) {
        liveMessageRecyclerHelper.addItem(liveMessageModel)
    }

    /**
     * Builds a chat-type item from a plain label and text and routes it through addMessage, so
     * pending messages are flushed too.
     */
    fun addSystemMessage(message: String?, name: String?) {
        val messageModel:SpannedTabConfig = SpannedTabConfig()
        messageModel.label = name
        messageModel.url = message
        messageModel.index = TabConfig.MessageType.chatType()
        addMessage(messageModel)
    }

    fun setOnClickFingerListener(listener: FingerClickListener) {
        fingerClickListener = listener
    }

    fun setOnLessonOperateListener(listener: LessonOperateListener) {
        this.lessonOperateListener = listener
    }

    /**
     * Receives the banner text without its leading "@".
     */
    interface FingerClickListener {
        fun onFingerClick(name: String)
    }

    interface LessonOperateListener {
        fun onGiftLessonClick()
        fun onBuyLessonClick()
    }

}
