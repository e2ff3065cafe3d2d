/*
 * Turns an encoded deep-link string into a screen launch. navigate and navigateWithContext decode
 * the string with UrlParser, take the URI host as the route key, and read the JSON in the params
 * query value as a string map. They then pass both to dispatch, which picks the target by exact
 * host. Most routes build a WEB_URL extra from UrlBuilder2.buildHashUrl("/host", params). Launches
 * go through the top activity from ActivityUtils, except living, solarTerm and solarReport, which
 * can use the caller's Context.
 */
package com.share.healthyproject.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.share.healthyproject.R
import com.share.healthyproject.zalrerex.activity.VideoPlayerActivity
import com.share.healthyproject.zalrerex.entity.LivingBean
import com.share.healthyproject.ui.talrato.TalraToSearchActivity
import com.share.healthyproject.ui.consult.living.ConsultPlayerActivity
import com.share.healthyproject.ui.login.PersonInfoCache
import com.share.healthyproject.ui.mine.info.NotificationInfoRepository
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity
import com.share.healthyproject.ui.webview.ArticleWebActivity
import com.share.healthyproject.ui.webview.BadHabitWebActivity
import com.share.healthyproject.ui.webview.CommonReportWebActivity
import com.share.healthyproject.ui.webview.HealthReportWebActivity
import com.share.healthyproject.ui.webview.PhysicalWebActivity
import com.share.healthyproject.ui.webview.YouzanWebActivity
import java.util.HashMap

object RouterHelper {
    /**
     * Without a Context, "living" only reports the device. Other hosts open only when ActivityUtils.getTopActivity()
     * returns non-null.
     */
    fun navigate(scheme: String?) {
        // An empty or null string returns at once, which is what makes the later !! hold.
        if (TextUtils.isEmpty(scheme)) return
        val (normalized, uri) = UrlParser.resolveUri(scheme!!)
        LogUtils.d(normalized)
        // A URI without a host is dropped with no navigation.
        val host = uri.host ?: return
        // Values come only from the params query value, read as a JSON object. Other query values
        // are not passed on.
        val params = UrlParser.parseParams(uri)
        dispatch(host, params, null)
    }

    fun navigateWithContext(scheme: String?, context: Context) {
        if (TextUtils.isEmpty(scheme)) return
        val (normalized, uri) = UrlParser.resolveUri(scheme!!)
        LogUtils.d(normalized)
        val host = uri.host ?: return
        val params = UrlParser.parseParams(uri)
        // Same steps as navigate, but dispatch receives the context. Only the living, solarTerm
        // and solarReport routes use it.
        dispatch(host, params, context)
    }

    /**
     * 按 host 打开对应页面
     */
    private fun dispatch(host: String, params: HashMap<String, String>, context: Context?) {
        // Hosts match exactly and case-sensitively, so Nutrition needs its capital N. Any host not
        // listed, such as nutrition in lower case, falls to the else branch and opens
        // CommonReportWebActivity at /host with the params.
        when (host) {
            "living" -> {
                // The message is confirmed as read before the context check. A call from navigate
                // therefore still marks it, even though no player opens.
                NotificationInfoRepository.confirmMessageRead(PersonInfoCache.getPhone(), params["uuid"])
                if (context == null) return
                val intent = Intent(context, VideoPlayerActivity::class.java)
                // The new-task flag lets a non-Activity context, such as the application context,
                // start the player.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The player receives a LivingBean built from sNo, sccNo and scNo. A missing key
                // passes null for that field.
                intent.putExtra(
                    "living_param",
                    LivingBean(params["sNo"], params["sccNo"], params["scNo"], "")
                )
                context.startActivity(intent)
                if (context is Activity) {
                    context.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }

            "diagnoseLiving" -> {
                NotificationInfoRepository.confirmMessageRead(PersonInfoCache.getPhone(), params["uuid"])
                val bundle = Bundle()
                // Only liveRoomId is forwarded and other params are dropped. A missing key stores
                // null.
                bundle.putString("liveRoomId", params["liveRoomId"])
                startTopActivity(bundle, ConsultPlayerActivity::class.java)
            }

            "sickresult" -> startWebActivity(host, params, CommonReportWebActivity::class.java)

            "inquiry" -> startWebActivity(host, params, HealthReportWebActivity::class.java)

            "systems" -> {
                val bundle = Bundle()
                // Unlike the startWebActivity routes, these PhysicalWebActivity routes add a
                // from_location extra. It is banner here and for simpleVersionResult and
                // solarquestion, and project for testResult, solarTerm and solarReport.
                bundle.putString("WEB_URL", UrlBuilder2.buildHashUrl("/$host", params))
                bundle.putString("from_location", "banner")
                startTopActivity(bundle, PhysicalWebActivity::class.java)
            }

            "healths" -> startWebActivity(host, params, CommonReportWebActivity::class.java)

            "simpleVersionResult" -> {
                val bundle = Bundle()
                bundle.putString("WEB_URL", UrlBuilder2.buildHashUrl("/$host", params))
                bundle.putString("from_location", "banner")
                startTopActivity(bundle, PhysicalWebActivity::class.java)
            }

            "testResult" -> {
                val bundle = Bundle()
                bundle.putString("WEB_URL", UrlBuilder2.buildHashUrl("/$host", params))
                bundle.putString("from_location", "project")
                startTopActivity(bundle, PhysicalWebActivity::class.java)
            }

            "leaderboard" -> startWebActivity(host, params, BadHabitWebActivity::class.java)

            "recuperate" -> startWebActivity(host, params, HealthReportWebActivity::class.java)

            "articleDetails" -> startWebActivity(host, params, ArticleWebActivity::class.java)

            "Nutrition" -> startWebActivity(host, params, BadHabitWebActivity::class.java)

            "talraToSearch" -> startWebActivity(host, params, TalraToSearchActivity::class.java)

            "recipes" -> startWebActivity(host, params, CommonReportWebActivity::class.java)

            "holeBit" -> startWebActivity(host, params, CommonReportWebActivity::class.java)

            "badHabit" -> startWebActivity(host, params, BadHabitWebActivity::class.java)

            "smallShop" -> {
                // The address is fixed and params are ignored. It goes under GOODS_DETAIL_URL
                // instead of WEB_URL.
                val goodsDetailUrl =
                    "https://shop.example/v2/showcase/homepage?alias=shopAlias&dc_ps=0"
                var bundle = Bundle()
                bundle.putString("GOODS_DETAIL_URL", goodsDetailUrl)
                startTopActivity(bundle, YouzanWebActivity::class.java)
            }

            "solarTerm" -> {
                val bundle = Bundle()
                bundle.putString("WEB_URL", UrlBuilder2.buildHashUrl("/$host", params))
                bundle.putString("from_location", "project")
                // Only solarTerm and solarReport use the caller's context. Without one they fall
                // back to ActivityUtils.getTopActivity() like the other hosts.
                if (context == null) {
                    startTopActivity(bundle, PhysicalWebActivity::class.java)
                } else {
                    startActivityWithAnim(context, bundle, PhysicalWebActivity::class.java)
                }
            }

            "solarReport" -> {
                val bundle = Bundle()
                bundle.putString("WEB_URL", UrlBuilder2.buildHashUrl("/$host", params))
                bundle.putString("from_location", "project")
                if (context == null) {
                    startTopActivity(bundle, PhysicalWebActivity::class.java)
                } else {
                    startActivityWithAnim(context, bundle, PhysicalWebActivity::class.java)
                }
            }

            "solarquestion" -> {
                val bundle = Bundle()
                bundle.putString("WEB_URL", UrlBuilder2.buildHashUrl("/$host", params))
                bundle.putString("from_location", "banner")
                startTopActivity(bundle, PhysicalWebActivity::class.java)
            }

            "coming" -> {
                // Only shows a toast, and nothing at all when toast is absent. No screen opens for
                // this host.
                if (params.containsKey("toast")) {
                    ToastUtils.showShort(params["toast"])
                }
            }

            "courseDetails" -> {
                val bundle = Bundle()
                // fUuid is the only value passed to the course detail screen.
                bundle.putString("fUuid", params["fUuid"])
                startTopActivity(bundle, CourseBoughtDetailActivity::class.java)
            }

            else -> startWebActivity(host, params, CommonReportWebActivity::class.java)
        }
    }

    /**
     * Starts from the given context, so it works even when ActivityUtils.getTopActivity() returns null.
     */
    private fun startActivityWithAnim(context: Context, bundle: Bundle?, cls: Class<*>) {
        val intent = Intent(context, cls)
        // As for living, the flag lets a non-Activity context start the screen. The slide
        // animation is applied only when the context is an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    private fun startTopActivity(bundle: Bundle?, cls: Class<*>) {
        // When ActivityUtils.getTopActivity() returns null, the navigation is dropped without notice.
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            // The intent is started from an Activity, so no new-task flag is added here.
            val intent = Intent(activity, cls)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Only WEB_URL is set, pointing at the hash page /host with all params; for host recipes the
     * path is /recipes. Like startTopActivity, it does nothing when there is no top activity.
     */
    private fun startWebActivity(host: String, params: HashMap<String, String>, cls: Class<*>) {
        val activity: Activity? = ActivityUtils.getTopActivity()
        if (activity != null) {
            val intent = Intent(activity, cls)
            val bundle = Bundle()
            bundle.putString("WEB_URL", UrlBuilder2.buildHashUrl("/$host", params))
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }
}
