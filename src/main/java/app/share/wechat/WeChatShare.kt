/*
 * Sends WeChat share requests for web pages and images through the WeChat open SDK. Each share
 * method checks ClickThrottle, creates and registers an API instance, and stops if
 * WeChatHelper.ensureWeChatInstalled reports false. It then builds a WXMediaMessage, wraps it in a
 * SendMessageToWX.Req whose scene comes from shareTypeToScene, and calls sendReq. The two
 * loadIconThen methods first fetch shareIconUrl with Glide, store the result in the bean's
 * shareIconThumb, and pass the same bean to the matching webpage method. The Scaled and Compressed
 * paths differ only in how the thumbnail is attached to the message.
 */
package app.share.wechat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.share.healthyproject.share.ShareBean
import com.share.healthyproject.share.ShareType
import com.share.healthyproject.ui.login.WeChatHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatShare {

    /**
     * Only WEIXIN (chat session) and WEIXIN_CIRCLE (timeline) map to a scene, and any other
     * ShareType throws IllegalArgumentException. Callers map the scene after registering and
     * building the message, so nothing is sent in that case.
     */
    private fun shareTypeToScene(type: ShareType): Int = when (type) {
        ShareType.WEIXIN -> SendMessageToWX.Req.WXSceneSession
        ShareType.WEIXIN_CIRCLE -> SendMessageToWX.Req.WXSceneTimeline
        else -> throw IllegalArgumentException()
    }

    fun shareWebpageScaled(activity: Activity, shareInfo: ShareBean) {
        // Ignore repeated taps
        if (ClickThrottle.isFastClick()) return
        // A fresh API instance is created and registered on every call, and the object keeps none
        // between calls.
        val iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        if (!WeChatHelper.ensureWeChatInstalled(iwxapi)) return

        val obj = WXWebpageObject()
        obj.webpageUrl = shareInfo.shareUrl
        val msg = WXMediaMessage(obj)
        msg.title = shareInfo.shareTitle
        // With no thumbnail, the page is sent with only its title and description. Otherwise the
        // bean's bitmap goes through BitmapUtils.scaleBitmap with 100 by 100 targets and then
        // setThumbImage.
        if (shareInfo.shareIconThumb != null) {
            msg.setThumbImage(
                BitmapUtils.scaleBitmap(shareInfo.shareIconThumb, 100f, 100f)
            )
        }
        msg.description = shareInfo.shareDesc
        val req = SendMessageToWX.Req()
        // The transaction string tags the request by kind: "webpage" for page shares and "img" for
        // image shares.
        req.transaction = "webpage"
        req.message = msg
        req.scene = shareTypeToScene(shareInfo.shareType)
        iwxapi.sendReq(req)
    }

    fun shareImage(activity: Activity, shareInfo: ShareBean) {
        if (ClickThrottle.isFastClick()) return
        val iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        if (!WeChatHelper.ensureWeChatInstalled(iwxapi)) return

        // Sends the bean's bitmap as the shared image itself, with no thumbnail, title or
        // description set.
        val imageObject = WXImageObject(shareInfo.shareBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        req.scene = shareTypeToScene(shareInfo.shareType)
        iwxapi.sendReq(req)
    }

    // Loads the icon first so it can be used as the thumbnail
    fun loadIconThenShareScaled(activity: Activity, shareInfo: ShareBean) {
        // A null or empty shareIconUrl skips loading and shares at once with whatever thumbnail
        // the bean already holds. The Glide load is asynchronous, so the share happens later in a
        // callback, and the click throttle is checked only when shareWebpageScaled runs.
        if (!TextUtils.isEmpty(shareInfo.shareIconUrl)) {
            Glide.with(activity)
                .asBitmap()
                .load(shareInfo.shareIconUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bean is mutated here, so the new thumbnail replaces any earlier one
                        // and stays in the bean for later shares.
                        shareInfo.shareIconThumb =
                            SaveImageHelper.withWhiteBackground(resource)
                        shareWebpageScaled(activity, shareInfo)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The page is still shared when the load fails, using whatever
                        // thumbnail the bean already holds.
                        shareWebpageScaled(activity, shareInfo)
                    }
                })
        } else {
            shareWebpageScaled(activity, shareInfo)
        }
    }

    fun shareWebpageCompressed(activity: Activity, shareInfo: ShareBean) {
        if (ClickThrottle.isFastClick()) return
        val iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        if (!WeChatHelper.ensureWeChatInstalled(iwxapi)) return

        val obj = WXWebpageObject()
        obj.webpageUrl = shareInfo.shareUrl
        val msg = WXMediaMessage(obj)
        msg.title = shareInfo.shareTitle
        if (shareInfo.shareIconThumb != null) {
            // Unlike the scaled path, the thumbnail is turned into bytes with
            // BitmapUtils.compressBitmapToBytes and assigned directly to thumbData.
            msg.thumbData = BitmapUtils.compressBitmapToBytes(shareInfo.shareIconThumb)
        }
        msg.description = shareInfo.shareDesc
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = shareTypeToScene(shareInfo.shareType)
        iwxapi.sendReq(req)
    }

    fun shareBitmap(activity: Activity, bitmap: Bitmap?, shareType: ShareType) {
        if (ClickThrottle.isFastClick()) return
        val iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        if (!WeChatHelper.ensureWeChatInstalled(iwxapi)) return

        // The bitmap is passed on exactly as given, and the caller supplies the scene directly
        // instead of through a ShareBean.
        val media = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = media

        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        req.scene = shareTypeToScene(shareType)
        iwxapi.sendReq(req)
    }

    // Loads the icon first so it can be used as the thumbnail
    fun loadIconThenShareCompressed(activity: Activity, shareInfo: ShareBean) {
        if (!TextUtils.isEmpty(shareInfo.shareIconUrl)) {
            Glide.with(activity)
                .asBitmap()
                .load(shareInfo.shareIconUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The icon is resized to exactly 100 by 100 pixels without keeping its
                        // aspect ratio, so a 300 by 150 icon becomes 100 by 100 before
                        // compression.
                        shareInfo.shareIconThumb =
                            Bitmap.createScaledBitmap(resource, 100, 100, true)
                        shareWebpageCompressed(activity, shareInfo)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // On failure the bean keeps its previous shareIconThumb, which is
                        // compressed as it is, without the 100 by 100 resize.
                        shareWebpageCompressed(activity, shareInfo)
                    }
                })
        } else {
            shareWebpageCompressed(activity, shareInfo)
        }
    }
}
