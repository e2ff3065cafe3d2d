package config

import app.config2.ApiUrls

/**
 * H5 pages of the camera flows that RouteUrls has no route for. Like RouteUrls, each URL is a hash
 * route on the cepheus base and ends in "?", so callers append the query.
 */
object WebUrlConfig {
    private val cepheusBaseUrl = ApiUrls.cepheusUrl

    /** 四诊结果页 (tongue, face, hand) */
    @JvmStatic
    fun getDiagnosticUrl(): String = "${cepheusBaseUrl}#/diagnostic?"

    /** 档案报告页 */
    @JvmStatic
    fun getArchiveReportUrl(): String = "${cepheusBaseUrl}#/archiveReport?"

    /** 面诊问卷页 */
    @JvmStatic
    fun getFaceSurveyUrl(): String = "${cepheusBaseUrl}#/faceSurvey?"

    /** 面诊问卷结果页, opened with the face id as callbackId */
    @JvmStatic
    fun getFaceSurveyCallbackUrl(): String = "${cepheusBaseUrl}#/faceSurveyResult?"
}
