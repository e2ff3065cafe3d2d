/*
 * Maps each backend service to a production or a test root address. Every getter and
 * getCapricomUrl asks AppOnlineSetting.isAppOnline() again on each call and returns one of the two
 * private constants. Callers append their own paths, so each root keeps its trailing slash.
 */
package app.config2

/**
 * 接口地址
 */
object ApiUrls {
    // capricom 路径字符串
    private const val bigCapricomUrl = "https://prod.service.example/capricom/"
    private const val ebjrdCapricomUrl = "https://test.service.example/capricom/"

    // cepheus 路径字符串
    private const val bigCepheusUrl = "https://prod.service.example/cepheus/"
    private const val ebjrdCepheusUrl = "https://test.service.example/cepheus/"

    // base 路径字符串
    private const val ebjrdBaseUrl = "https://test.service.example/"
    private const val bigBaseUrl = "https://prod.service.example/"

    // WebSocket 地址
    private const val ebjrdWsUrl = "wss://test.service.example/"
    private const val papiWsUrl = "wss://ws.service.example/"

    /**
     * 获取根据环境区分的基础接口地址
     */
    val baseUrl: String
        get() = if (AppOnlineSetting.isAppOnline()) bigBaseUrl else ebjrdBaseUrl

    /**
     * 获取 capricom 地址
     * @param platform 平台标识，仅支持 1
     */
    fun getCapricomUrl(platform: Int): String {
        // Only platform 1 is accepted; any other value throws instead of falling back to a default
        // root.
        if (platform != 1) {
            throw IllegalArgumentException("illegal platform or host")
        }
        return if (AppOnlineSetting.isAppOnline()) bigCapricomUrl else ebjrdCapricomUrl
    }

    /**
     * 获取 cepheus 地址
     */
    val cepheusUrl: String
        get() = if (AppOnlineSetting.isAppOnline()) bigCepheusUrl else ebjrdCepheusUrl

    /**
     * 获取 WebSocket 地址
     */
    val webSocketUrl: String
        get() = if (AppOnlineSetting.isAppOnline()) papiWsUrl else ebjrdWsUrl
}
