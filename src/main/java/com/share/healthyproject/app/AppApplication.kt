/*
 * Application class for the app: it installs MultiDex, keeps the application context in a static
 * field and registers a default refresh header for every SmartRefreshLayout. In onCreate it starts
 * InitTasks only when one of two stored agreement flags is true. Its companion functions are the
 * app-wide entry points for leaving the session. The 2001 and 2002 handlers remove the stored
 * token and then use the same path as status 975. That path clears cached person info, the
 * user-info flag and the in-memory token, then reopens the login page on the main thread.
 */
package com.share.healthyproject.app

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.RequiresApi
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.share.healthyproject.R
import com.share.healthyproject.init.InitTasks
import com.share.healthyproject.ui.login.LoginNavigator
import com.share.healthyproject.ui.login.PersonInfoCache
import com.share.healthyproject.global.GlobalParams
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import androidx.lifecycle.ProcessLifecycleOwner
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

@RequiresApi(21)
class AppApplication : BaseApplication() {

    init {
        // The creator is registered in the instance initializer, so it is in place before onCreate
        // runs and applies to refresh layouts that set no header of their own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            createRefreshHeader(context, layout)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null

        fun getAppContext(): Context? {
            return appContext
        }

        fun setAppContext(appContext: Context?) {
            this.appContext = appContext
        }


        private fun createRefreshHeader(
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            // The first id sets the header's primary color and the second its accent color,
            // applied to the layout before the ClassicsHeader is returned.
            layout.setPrimaryColorsId(
                R.color.colorPrimary,
                android.R.color.white
            )

            return ClassicsHeader(context)
        }

        fun openAgreementPage() {
            LoginNavigator.relaunchLoginPage()
        }

        fun openLoginPage() {
            LoginNavigator.openModifyInfo()
        }


        fun openAgreementDialog() {
            LoginNavigator.relaunchLoginPage()
        }

        /**
         * The server no longer accepts the session (status 975; the interceptor has removed the
         * stored token): the person and the in-memory token are dropped too, and the login page
         * opens over the current screen.
         */
        fun handleTokenInvalid() {
            PersonInfoCache.clearPersonInfo()
            // The flag is reset to 0 and the token emptied in memory, so code reading either value
            // sees a logged-out state.
            SPUtils.getInstance().put("HAS_USER_INFO", 0)
            GlobalParams.setToken("")
            // Navigation is posted to the main thread because callers may run off it. The relaunch
            // is skipped when no activity is on top.
            ThreadUtils.runOnUiThread {
                if (ActivityUtils.getTopActivity() != null) LoginNavigator.relaunchLoginPage()
            }
        }

        /** Status 2001 (token not valid): the session is dropped as for 975. */
        fun handleStatus2001() {
            // The stored token is removed here because, for 975, the interceptor has already done
            // this.
            SPUtils.getInstance().remove("WESHAREAUTH_TOKEN")
            handleTokenInvalid()
        }

        /** Status 2002 (token expired): the session is dropped as for 975. */
        fun handleStatus2002() {
            SPUtils.getInstance().remove("WESHAREAUTH_TOKEN")
            handleTokenInvalid()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex.install must follow super.attachBaseContext so a base context exists. It also
        // has to come before any class from a secondary dex file is loaded.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The context is stored before Utils.init and InitTasks run, so code started from them can
        // use getAppContext.
        appContext = applicationContext
        Utils.init(this)
        // Restores the token from the cache when the app comes back to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver())

        val userLogin = me.goldze.mvvmhabit.utils.SPUtils.getInstance().getBoolean("IS_AGREE")
        val firstAgreementDialog = me.goldze.mvvmhabit.utils.SPUtils.getInstance().getBoolean("first_agreement_dialog")

        // Init tasks start when either flag is set. With neither set, for example on a first
        // launch before agreement, nothing is started here.
        if (userLogin || firstAgreementDialog) {
            InitTasks.startTasks()
        }
    }


}
