/*
 * Hosts the "mine" tab: three views forward clicks to MineViewModel commands, and the fragment
 * observes share, colour and notification streams. User info loads once in initData and again
 * whenever a FILL_INFO_AND_REFRESH message arrives on the Messenger bus. The notification badge
 * comes from a NotificationViewModel scoped to the host activity, so it is shared with that
 * activity's other fragments. That count is reloaded on every onResume. A share event carrying a
 * non-empty link is copied into a WeChat ShareBean and shared through the host activity.
 */
package com.share.healthyproject.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import app.home.NotificationViewModel
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.ShareFriendBean
import com.share.healthyproject.databinding.MineFragmentBinding
import com.share.healthyproject.share.ShareBean
import com.share.healthyproject.share.ShareType
import util.ViewUtils
import app.share.wechat.WeChatShare
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.bus.Messenger

class MineFragment : BaseFragment<MineFragmentBinding, MineViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mine
    }

    // data binding variable id
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initView() {
        // The card's archives entry, the shop and the invite entries: commands nothing else binds
        binding.shapeContainer.setOnClickListener { viewModel.onRightTextClick() }
        binding.iconFirst.setOnClickListener { viewModel.youzanCommand.execute() }
        binding.iconSecond.setOnClickListener { viewModel.shareCommand.execute() }
    }

    override fun initData() {
        // The fragment is the registered receiver; the message payload is ignored, so any message
        // on this token reloads user info.
        Messenger.getDefault().register(
            this,
            "FILL_INFO_AND_REFRESH",
            String::class.java
        ) { data ->
            viewModel.refreshUserInfo();
        }
        viewModel.refreshUserInfo()
    }

    override fun initViewObservable() {
        // Null events and beans whose shareFriendLink is null or empty are dropped, so nothing is
        // shared without a link.
        viewModel.shareEvent.observe(this
        ) { shareFriendBean ->
            if (shareFriendBean != null) {
                if (TextUtils.isEmpty(shareFriendBean.shareFriendLink)) return@observe
                shareFriend(shareFriendBean)
            }
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one not in #RRGGBB, #AARRGGBB or named-colour form.
        viewModel.genderColorEvent.observe(this) { color ->
            binding.logoutButton.setTextColor(Color.parseColor(color))
        }
        sharedViewModel.getNotificationNum().observe(this
        ) { bean ->
            if (bean?.size?:0 > 0) {
                ViewUtils.show(binding.actionButton)
            } else {
                ViewUtils.hide(binding.actionButton)
            }
        }
    }

    /**
     * activityViewModels() returns the one instance held by the host activity and creates it
     * lazily on first access, here in initViewObservable or onResume.
     */
    private val sharedViewModel: NotificationViewModel by activityViewModels()
    override fun initViewModel(): MineViewModel =   ViewModelProvider(
        this,
        ViewModelFactory.getInstance(

        )
    )[MineViewModel::class.java]


    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so the badge is refreshed each time it becomes
        // visible again.
        sharedViewModel.loadNotificationNum()
    }

    private fun shareFriend(shareFriendBean: ShareFriendBean) {
        val shareBean = ShareBean()
        shareBean.shareTitle = shareFriendBean.shareTitle
        shareBean.shareDesc = shareFriendBean.shareSubTitle
        shareBean.shareIconUrl = shareFriendBean.shareIconUrl
        shareBean.shareUrl = shareFriendBean.shareFriendLink
        shareBean.shareType = ShareType.WEIXIN
        // activity is null while the fragment is detached; the share is then skipped without any
        // message.
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            WeChatShare.loadIconThenShareCompressed(fragmentActivity, shareBean)
        }
    }
}
