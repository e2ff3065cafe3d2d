/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which RetrofitClient turns into one
 * implementation per rest flag. Callers invoke a method, pass query values, form fields, multipart
 * parts or a JSON RequestBody, and then subscribe to or execute the result. Every call goes
 * through the OkHttp client and interceptors that RetrofitClient installs, so headers such as the
 * auth token are added there rather than here. The declared return type decides parsing: a typed
 * HttpResult is filled by Gson, a raw HttpResult or HttpResult<Object> leaves the payload untyped,
 * and ResponseBody skips conversion entirely.
 */
package app.config2;

import com.share.healthyproject.data.bean.TalratoListBean;
import com.share.healthyproject.data.bean.AnalysisBean;
import com.share.healthyproject.data.bean.BodyBean;
import com.share.healthyproject.data.bean.ConfigBean;
import com.share.healthyproject.data.bean.FaceBean;
import com.share.healthyproject.data.bean.HomeGoodsBean;
import com.share.healthyproject.data.bean.HomeUserBean;
import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.data.bean.ImageBean;
import com.share.healthyproject.data.bean.NewUserShareFriendBean;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.PicTalratoListBean;
import com.share.healthyproject.data.bean.PsychologyBean;
import com.share.healthyproject.data.bean.RoasterBeanItem;
import com.share.healthyproject.data.bean.ShareFriendBean;
import com.share.healthyproject.data.bean.SysBean;
import com.share.healthyproject.data.bean.TabooBean;
import com.share.healthyproject.data.bean.VerifyBean;
import com.share.healthyproject.zalrerex.entity.RandomPriceBean;
import com.share.healthyproject.zalrerex.entity.VideoBean;
import com.share.healthyproject.ui.talrato.bean.TalraToClassBean;
import com.share.healthyproject.ui.talrato.bean.TalraToItemBean;
import com.share.healthyproject.ui.circle.bean.CircleArticleTopBean;
import com.share.healthyproject.ui.circle.bean.CircleVideo;
import com.share.healthyproject.ui.circle.bean.VideoTabItem;
import com.share.healthyproject.ui.consult.bean.ConsultDetailBean;
import com.share.healthyproject.ui.consult.bean.ConsultLiveBean;
import com.share.healthyproject.ui.disease.bean.DiseaseAllBean;
import com.share.healthyproject.ui.disease.bean.DiseaseBean;
import com.share.healthyproject.ui.home.bean.Article;
import com.share.healthyproject.ui.home.bean.HomeActiveBean;
import com.share.healthyproject.ui.home.bean.HomeSearchBean;
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchResultBean;
import com.share.healthyproject.ui.mine.bean.NurseHistoryBean;
import com.share.healthyproject.ui.mine.info.bean.NotificationInfoBean;
import com.share.healthyproject.ui.mine.info.bean.NotificationNumBean;
import com.share.healthyproject.ui.order.bean.OrderBean;
import com.share.healthyproject.ui.order.bean.OrderDetailBean;
import com.share.healthyproject.ui.order.bean.PayOrderBean;
import com.share.healthyproject.ui.school.bean.CourseBoughtDetailBean;
import com.share.healthyproject.ui.school.bean.CourseDetailBean;
import com.share.healthyproject.ui.school.bean.InformationBean;
import com.share.healthyproject.ui.school.bean.NoteBean;
import com.share.healthyproject.ui.school.bean.SchoolData;
import com.share.healthyproject.ui.school.bean.VideoDetailBean;
import com.share.healthyproject.update.BetaUpdateBean;
import com.share.healthyproject.update.UpdateBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.HttpResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint declarations. Paths are relative and resolve against the base URL
 * RetrofitClient picks per rest flag; a leading slash would resolve against the host root instead.
 * Most methods return Observable around HttpResult; the two update checks return a plain Call with the
 * bean unwrapped.
 */
public interface ApiService {
    /**
     * Retrofit appends the argument as ?userArchivesId=value after URL-encoding it; passing null
     * leaves the parameter out of the URL entirely, so the server then receives no archive id.
     */
    @GET("first/innate/analysis/outline")
    Observable<HttpResult<AnalysisBean>> getInnateAnalysis(@Query("userArchivesId") String userArchivesId);

    /**
     * fUuid is the query key for the course stage, course, chapter and order lookups alike; each
     * endpoint parses its data into its own bean, so the bean type, not the parameter, tells them
     * apart.
     */
    @GET("scrm/course/stage/detail")
    Observable<HttpResult<CourseDetailBean>> getCourseStageDetail(@Query("fUuid") String fUuid);

    @GET("goods/homeGoods")
    Observable<HttpResult<HomeGoodsBean>> getHomeGoods();

    @GET("scrm/course/detail")
    Observable<HttpResult<CourseBoughtDetailBean>> getCourseDetail(@Query("fUuid") String fUuid);

    @GET("user/getPersonInfo")
    Observable<HttpResult<PersonBean>> getPersonInfo();

    /**
     * Each map entry becomes one query parameter, e.g. {page=1, size=10} yields ?page=1&size=10 in
     * the map's iteration order; Retrofit throws IllegalArgumentException if a key or value is
     * null.
     */
    @GET("circleVideo/list")
    Observable<HttpResult<CircleVideo>> getCircleVideoList(@QueryMap Map<String, String> options);

    /**
     * The raw HttpResult has no type argument, so Gson leaves its data untyped and callers should
     * not expect a parsed bean from it.
     */
    @POST("user/changePhoneNumber")
    Observable<HttpResult> changePhoneNumber(@Body RequestBody jsonStr);

    @GET("scrm/app/order/detail")
    Observable<HttpResult<OrderDetailBean>> getOrderDetail(@Query("fUuid") String fUuid);

    @POST("user/modifyPersonInfo")
    Observable<HttpResult<HomeUserBeanItem>> modifyPersonInfo(@Body RequestBody jsonStr);

    /**
     * The annotation carries no part name, which Retrofit requires for a MultipartBody.Part; the
     * form-data name and filename therefore have to be set when the Part itself is built.
     */
    @Multipart
    @POST("file/uploadQingStor")
    Observable<HttpResult<ImageBean>> uploadQingStor(@Part MultipartBody.Part body);

    /**
     * The xunai-check POSTs for talrato, tongue and hand return a raw HttpResult, while the face
     * variant returns FaceBean, so only the face result is parsed into a bean here.
     */
    @POST("xunai-check/talrato")
    Observable<HttpResult> getTalratoLink(@Body RequestBody jsonStr);

    @GET("user/archivesList")
    Observable<HttpResult<ArrayList<RoasterBeanItem>>> getArchivesList();

    @GET("home/personal/conditioning/center")
    Observable<HttpResult<ArrayList<NurseHistoryBean>>> getConditioningCenter(@Query("userArchivesId") String userArchivesId);

    @POST("user/wxLogin")
    Observable<HttpResult> wxLogin(@Body RequestBody jsonStr);

    @GET("first/body/healthAnalysis")
    Observable<HttpResult<BodyBean>> getBodyHealthAnalysis(@Query("userArchivesId") String userArchivesId);

    @GET("diagnose/liveRoom/roomId")
    Observable<HttpResult<ConsultDetailBean>> getLiveRoomDetail(@Query("liveRoomId") String liveRoomId);

    @POST("xunai-check/tongue")
    Observable<HttpResult> getTongueLink(@Body RequestBody jsonStr);

    @GET("scrm/app/order/list")
    Observable<HttpResult<ArrayList<OrderBean>>> getOrderList();

    @GET("user/showPersonList")
    Observable<HttpResult<HomeUserBean>> showPersonList();

    /**
     * The query string is part of the relative path literal, so Retrofit sends both values exactly
     * as written with no per-call parameters; the returned Call must be executed or enqueued by
     * the caller, with no RxJava scheduling involved.
     */
    @GET("com.share.healthyproject?api_token=YOUR_API_TOKEN&type=android")
    Call<BetaUpdateBean> getBetaUpdate();

    @POST("user/addNewPersonInfo")
    Observable<HttpResult<HomeUserBeanItem>> addNewPersonInfo(@Body RequestBody jsonStr);

    @GET("scrm/course/data")
    Observable<HttpResult<SchoolData>> getSchoolData();

    @POST("user/savePersonInfo")
    Observable<HttpResult<HomeUserBeanItem>> savePersonInfo(@Body RequestBody jsonStr);

    /**
     * The url argument fills a single path segment and is URL-encoded, so "a/b" is sent as
     * "feedback/a%2Fb" rather than as two segments; each element of parts is added as its own
     * multipart part.
     */
    @Multipart
    @POST("feedback/{url}")
    Observable<HttpResult> postFeedback(@Path("url") String url, @Part List<MultipartBody.Part> parts);

    @GET("location/queryByPid")
    Observable<HttpResult> queryByPid(@Query("pid") String pid);

    @POST("scrm/course/cns")
    Observable<HttpResult> saveCourseNote(@Body RequestBody jsonStr);

    @POST("scrm/applicant/temp/save")
    Observable<HttpResult> saveApplicantTemp(@Body RequestBody jsonStr);

    @POST("curing/addBatchCuringReport")
    Observable<HttpResult> addBatchCuringReport(@Body RequestBody jsonStr);

    @POST("xunai-check/hand")
    Observable<HttpResult> getHandLink(@Body RequestBody jsonStr);

    @FormUrlEncoded
    @POST("diagnose/liveRoom/connect/cancel")
    Observable<HttpResult> cancelConnect(@Field("consultId") String consultId);

    @GET("scrm/applicant/temp")
    Observable<HttpResult<InformationBean>> getApplicantTemp(@Query("courseId") String courseId);

    /**
     * With Object as the data type, Gson yields a LinkedTreeMap for a JSON object, a Double for a
     * number, and a String or Boolean otherwise, so callers must inspect or cast the data.
     */
    @GET("circleVideo/views")
    Observable<HttpResult<Object>> addVideoView(@Query("id") String id);

    @GET("xunai-check/talratoList")
    Observable<HttpResult<TalratoListBean>> getTalratoList();

    @POST("scrm/pay/app/order/create")
    Observable<HttpResult<PayOrderBean>> createPayOrder(@Body RequestBody jsonStr);

    @GET("acupoints/select/name")
    Observable<HttpResult<ArrayList<TalraToItemBean>>> searchAcupointsByName(@Query("name") String name);

    @GET("sysPushMsg/first/list")
    Observable<HttpResult<ArrayList<NotificationInfoBean>>> getFirstPushMessages();

    @GET("acupoints/hot/all")
    Observable<HttpResult<ArrayList<TalraToItemBean>>> getHotAcupoints();

    @POST("user/sendVerifyCode")
    Observable<HttpResult> sendVerifyCode(@Body RequestBody jsonStr);

    /**
     * There is no body parameter, but Retrofit still sends a POST, with an empty request body.
     */
    @POST("user/accountCancellation")
    Observable<HttpResult> accountCancellation();

    @POST("diagnose/liveRoom/appoint")
    Observable<HttpResult> appointLiveRoom(@Body RequestBody jsonStr);

    /**
     * This method uses the same path as getArticlePage. It returns the undecoded ResponseBody,
     * which the subscriber must read and close itself, whereas getArticlePage lets Gson build an
     * Article.
     */
    @GET("sysArticle/list")
    Observable<ResponseBody> getArticleList(@QueryMap Map<String, String> options);

    /**
     * The int is written in decimal, so type 1 becomes ?type=1; getPushMessages sends the same key
     * as a String instead.
     */
    @GET("sysPushMsg/clear/read")
    Observable<HttpResult> clearReadMessages(@Query("type") int type);

    /**
     * The RequestBody goes out as a part named pCdJson, whose content type comes from the body
     * itself, followed by the file parts from the list; addTroubleRemovalDetail uses the same
     * layout with the part name json.
     */
    @Multipart
    @POST("report/patrol/addBatchPatrolReport")
    Observable<HttpResult> addBatchPatrolReport(@Part("pCdJson") RequestBody json, @Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("TroubleRemoval/addTroubleRemovalDetail")
    Observable<HttpResult> addTroubleRemovalDetail(@Part("json") RequestBody json, @Part List<MultipartBody.Part> parts);

    /**
     * As with getArticleList, the raw ResponseBody is handed back unparsed and holds the
     * connection open until it is consumed or closed.
     */
    @GET("diagnose/liveRoom/list")
    Observable<ResponseBody> getLiveRoomList(@QueryMap Map<String, String> options);

    @GET("scrm/course/chapter")
    Observable<HttpResult<VideoDetailBean>> getCourseChapter(@Query("fUuid") String fUuid);

    @GET("home/everyone/search")
    Observable<HttpResult<ArrayList<HomeSearchBean>>> getEveryoneSearch();

    /**
     * likeArticle and likeVideo share one shape: businessId names the liked item and the int type
     * is sent as a decimal query value; only the path differs.
     */
    @GET("circleLike/article")
    Observable<HttpResult<Object>> likeArticle(@Query("businessId") String businessId, @Query("type") int type);

    @GET("user/logout")
    Observable<HttpResult> logout();

    @GET("global/android/upgradeInfo")
    Call<UpdateBean> getUpgradeInfo();

    @POST("home/personal/conditioning/center/delete")
    Observable<HttpResult> deleteConditioningCenter(@Body RequestBody jsonStr);

    @GET("scrm/course/cnq/all")
    Observable<HttpResult<ArrayList<NoteBean>>> getCourseNotes(@Query("courseId") String courseId);

    @POST("scrm/live/share/save")
    Observable<HttpResult> saveLiveShare(@Body RequestBody jsonStr);

    /**
     * Unlike addBatchPatrolReport, this method has no named JSON part, so every part must come in
     * through the list.
     */
    @Multipart
    @POST("report/patrol/addPatrolReport")
    Observable<HttpResult> addPatrolReport(@Part List<MultipartBody.Part> parts);

    @GET("home/layout/configs")
    Observable<HttpResult<ConfigBean>> getConfig();

    @POST("xunai-check/face")
    Observable<HttpResult<FaceBean>> getFaceLink(@Body RequestBody jsonStr);

    @GET("sysArticle/list")
    Observable<HttpResult<Article>> getArticlePage(@QueryMap Map<String, String> options);

    @POST("user/bindPhoneNumber")
    Observable<HttpResult> bindPhoneNumber(@Body RequestBody jsonStr);

    @GET("circleVideo/classNames")
    Observable<HttpResult<ArrayList<VideoTabItem>>> getVideoClassNames();

    @POST("user/saveLoginPersonInfo")
    Observable<HttpResult<HomeUserBeanItem>> saveLoginPersonInfo(@Body RequestBody jsonStr);

    @POST("user/oneClickLogin")
    Observable<HttpResult<VerifyBean>> oneClickLogin(@Body RequestBody jsonStr);

    @GET("acupoints/allMeridian")
    Observable<HttpResult<ArrayList<TalraToClassBean>>> getAllMeridians();

    @GET("diagnose/liveRoom/third/live/accessInfo")
    Observable<HttpResult<ConsultLiveBean>> getLiveAccessInfo(@Query("liveRoomId") String liveRoomId);

    @GET("sysPushMsg/my/little/red/dot")
    Observable<HttpResult<NotificationNumBean>> getNotificationNum();

    @GET("xunai-check/selectTalratoOne")
    Observable<HttpResult<PicTalratoListBean>> getTalratoResult(@Query("callBackId") String callBackId);

    @GET("user/generateNewUserShareLink")
    Observable<HttpResult<NewUserShareFriendBean>> generateNewUserShareLink();

    @GET("diagnose/liveRoom/ws/token")
    Observable<HttpResult<Object>> getWsToken();

    @POST("user/getVerifyCode")
    Observable<HttpResult> getVerifyCode(@Body RequestBody jsonStr);

    @GET("circleLike/video")
    Observable<HttpResult<Object>> likeVideo(@Query("businessId") String businessId, @Query("type") int type);

    @POST("user/checkVerifyCode")
    Observable<HttpResult<VerifyBean>> checkVerifyCode(@Body RequestBody jsonStr);

    @GET("wx/open/auth")
    Observable<HttpResult<VerifyBean>> wxOpenAuth(@Query("code") String code);

    @GET("user/shareFriendLink")
    Observable<HttpResult<ShareFriendBean>> getShareFriendLink();

    @FormUrlEncoded
    @POST("diagnose/liveRoom/connect/apply")
    Observable<HttpResult> applyConnect(@Field("liveRoomId") String liveRoomId);

    /**
     * The three values become the sNo, sccNo and scNo query parameters in that order; any null
     * argument is dropped from the URL.
     */
    @GET("scrm/course/Live/room")
    Observable<HttpResult<VideoBean>> getLiveRoom(@Query("sNo") String sNo, @Query("sccNo") String sccNo, @Query("scNo") String scNo);

    @POST("diagnose/liveRoom/connect/apply/question")
    Observable<HttpResult> applyConnectQuestion(@Body RequestBody jsonStr);

    @GET("diseases/home/select")
    Observable<HttpResult<DiseaseBean>> getHomeDiseases();

    @GET("huofar-check/myself/tiZhi/linkUrl")
    Observable<HttpResult> getConstitutionLink(@Query("archivesId") String archivesId);

    @GET("acupoints/meridian/all")
    Observable<HttpResult<ArrayList<TalraToItemBean>>> getMeridianAcupoints(@Query("meridianId") String meridianId);

    @GET("home/global/search")
    Observable<HttpResult<HomeSearchResultBean>> globalSearch(@Query("keywords") String keywords);

    @POST("user/autoLogin")
    Observable<HttpResult<VerifyBean>> autoLogin(@Body RequestBody jsonStr);

    @POST("user/bindWxVerifyCode")
    Observable<HttpResult> bindWxVerifyCode(@Body RequestBody jsonStr);

    @GET("first/psychology/healthAnalysis")
    Observable<HttpResult<PsychologyBean>> getPsychologyAnalysis(@Query("userArchivesId") String userArchivesId);

    @GET("sysArticle/topAll")
    Observable<HttpResult<CircleArticleTopBean>> getArticleTopAll();

    @POST("scrm/order/random/price")
    Observable<HttpResult<RandomPriceBean>> getRandomPrice(@Body RequestBody jsonStr);

    @POST("sysPushMsg/read/confirm")
    Observable<HttpResult> confirmMessageRead(@Body RequestBody jsonStr);

    @GET("recuperate/page/list")
    Observable<HttpResult<DiseaseAllBean>> getRecuperateList();

    /**
     * A null phoneNo or type is omitted from the query rather than sent as the text "null".
     */
    @GET("sysPushMsg/list")
    Observable<HttpResult<ArrayList<NotificationInfoBean>>> getPushMessages(@Query("phoneNo") String phoneNo, @Query("type") String type);

    @GET("first/today/yiJi")
    Observable<HttpResult<TabooBean>> getTodayTaboo(@Query("userArchivesId") String userArchivesId);

    @POST("app/exception/report")
    Observable<HttpResult> reportException(@Body RequestBody jsonStr);

    @GET("global/getSysInfo")
    Observable<HttpResult<SysBean>> getSysInfo();

    @POST("user/archives/delete")
    Observable<HttpResult> deleteArchives(@Body RequestBody jsonStr);

    /**
     * The list is parsed into DiseaseBean elements, the same bean that getHomeDiseases returns as
     * a single object.
     */
    @GET("acupoints/list")
    Observable<HttpResult<ArrayList<DiseaseBean>>> getTalratoDiseaseList();

    @GET("home/modular")
    Observable<HttpResult<HomeActiveBean>> getHomeModular(@Query("userArchivesId") String userArchivesId);

    /**
     * This method uses the same path as saveCourseNote, but asks Gson to parse the response data
     * as a list of NoteBean, while saveCourseNote leaves the data untyped.
     */
    @POST("scrm/course/cns")
    Observable<HttpResult<ArrayList<NoteBean>>> submitCourseCns(@Body RequestBody jsonStr);

    @POST("xunai-check/faceAnswer")
    Observable<HttpResult<FaceBean>> submitFaceAnswer(@Body RequestBody jsonStr);
}
