/*
 * Builds the web page addresses the app opens. Each one appends a hash-fragment route, sometimes
 * with a query, to the cepheus root from ApiUrls. Most values carry @JvmStatic so Java can read
 * them as static fields, but fortuneUrl lacks it and must be reached through the object instance
 * from Java.
 */
package app.config2

object RouteUrls {
    /**
     * 页面路由 URL
     */
    private val cepheusBaseUrl = ApiUrls.cepheusUrl

    /**
     * 识别结果页面路由url
     */
    @JvmStatic
    val identifyResultUrl = "$cepheusBaseUrl#/identifyResult?"

    /**
     * 身体分析结果页面路由url
     */
    @JvmStatic
    val bodyAnalyseUrl = "$cepheusBaseUrl#/details/bodyAnalyse?active=1"

    /**
     * heartAnalyse 结果页面路由url
     */
    @JvmStatic
    val heartAnalyseUrl = "$cepheusBaseUrl#/details/heartAnalyse?active=2"

    /**
     * 全部历史记录页面路由url
     */
    @JvmStatic
    val allHistoryUrl = "$cepheusBaseUrl#/allHistory?name="

    /**
     * 预测页面路由url
     */
    @JvmStatic
    val youForecastUrl = "$cepheusBaseUrl#/details/youForecast?active=0"

    /**
     * 运势页面路由url
     */
    val fortuneUrl = "$cepheusBaseUrl#/details/fortune?active=3"

    /**
     * mssList 列表页面路由url
     */
    @JvmStatic
    val mssListUrl = "${cepheusBaseUrl}#mssList?"

    /**
     * 手部引导页面路由url
     */
    @JvmStatic
    val handYindaoUrl = "${cepheusBaseUrl}#/handYindao"

    /**
     * sheYindao 引导页面路由url
     */
    @JvmStatic
    val sheYindaoUrl = "${cepheusBaseUrl}#/sheYindao"

    /**
     * 面部引导页面路由url
     */
    @JvmStatic
    val faceYindaoUrl = "${cepheusBaseUrl}#/faceYindao"

    /**
     * 穴位引导页面路由url
     */
    @JvmStatic
    val xueweiYindaoUrl = "${cepheusBaseUrl}#/XueweiYindao"

    /**
     * 登录引导页面路由url
     */
    @JvmStatic
    val guideLoginUrl = "${cepheusBaseUrl}#/guideLogin"

    /**
     * 协议页面路由url
     */
    @JvmStatic
    val agreementUrl = "${cepheusBaseUrl}#/xieyi"

    /**
     * 隐私协议页面路由url
     */
    @JvmStatic
    val privacyUrl = "${cepheusBaseUrl}#/yinsi"

    /**
     * 先天特征页面路由url
     */
    @JvmStatic
    val congenitalCharacterUrl = "$cepheusBaseUrl#/congenital/character?active=0"
}
