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

import io.reactivex.b0_2;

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
 * Most methods return b0_2 around HttpResult; the two update checks return a plain Call with the
 * bean unwrapped.
 */
public interface ApiService {
    @GET("first/innate/analysis/outline")
    b0_2<HttpResult<AnalysisBean>> getInnateAnalysis(@Query("userArchivesId") String userArchivesId);

    @GET("scrm/course/stage/detail")
    b0_2<HttpResult<CourseDetailBean>> getCourseStageDetail(@Query("fUuid") String fUuid);

    @GET("goods/homeGoods")
    b0_2<HttpResult<HomeGoodsBean>> getHomeGoods();

    @GET("scrm/course/detail")
    b0_2<HttpResult<CourseBoughtDetailBean>> getCourseDetail(@Query("fUuid") String fUuid);

    @GET("user/getPersonInfo")
    b0_2<HttpResult<PersonBean>> getPersonInfo();

    /**
     * Each map entry becomes one query parameter; Retrofit throws on a null map, key or value
     * instead of skipping it.
     */
    @GET("circleVideo/list")
    b0_2<HttpResult<CircleVideo>> getCircleVideoList(@QueryMap Map<String, String> options);

    /**
     * Raw HttpResult: with no type argument Gson has no target type for the payload, so it arrives
     * as generic maps, lists, strings, doubles or booleans. The body is sent exactly as the caller
     * built it.
     */
    @POST("user/changePhoneNumber")
    b0_2<HttpResult> changePhoneNumber(@Body RequestBody jsonStr);

    @GET("scrm/app/order/detail")
    b0_2<HttpResult<OrderDetailBean>> getOrderDetail(@Query("fUuid") String fUuid);

    @POST("user/modifyPersonInfo")
    b0_2<HttpResult<HomeUserBeanItem>> modifyPersonInfo(@Body RequestBody jsonStr);

    @Multipart
    @POST("file/uploadQingStor")
    b0_2<HttpResult<ImageBean>> uploadQingStor(@Part MultipartBody.Part body);

    @POST("xunai-check/talrato")
    b0_2<HttpResult> getTalratoLink(@Body RequestBody jsonStr);

    @GET("user/archivesList")
    b0_2<HttpResult<ArrayList<RoasterBeanItem>>> getArchivesList();

    @GET("home/personal/conditioning/center")
    b0_2<HttpResult<ArrayList<NurseHistoryBean>>> getConditioningCenter(@Query("userArchivesId") String userArchivesId);

    @POST("user/wxLogin")
    b0_2<HttpResult> wxLogin(@Body RequestBody jsonStr);

    @GET("first/body/healthAnalysis")
    b0_2<HttpResult<BodyBean>> getBodyHealthAnalysis(@Query("userArchivesId") String userArchivesId);

    @GET("diagnose/liveRoom/roomId")
    b0_2<HttpResult<ConsultDetailBean>> getLiveRoomDetail(@Query("liveRoomId") String liveRoomId);

    @POST("xunai-check/tongue")
    b0_2<HttpResult> getTongueLink(@Body RequestBody jsonStr);

    @GET("scrm/app/order/list")
    b0_2<HttpResult<ArrayList<OrderBean>>> getOrderList();

    @GET("user/showPersonList")
    b0_2<HttpResult<HomeUserBean>> showPersonList();

    @GET("com.share.healthyproject?api_token=YOUR_API_TOKEN&type=android")
    Call<BetaUpdateBean> getBetaUpdate();

    @POST("user/addNewPersonInfo")
    b0_2<HttpResult<HomeUserBeanItem>> addNewPersonInfo(@Body RequestBody jsonStr);

    @GET("scrm/course/data")
    b0_2<HttpResult<SchoolData>> getSchoolData();

    @POST("user/savePersonInfo")
    b0_2<HttpResult<HomeUserBeanItem>> savePersonInfo(@Body RequestBody jsonStr);

    /**
     * The url argument replaces {url} after percent-encoding, so a slash in it becomes %2F rather
     * than a new segment. A null value throws before sending.
     */
    @Multipart
    @POST("feedback/{url}")
    b0_2<HttpResult> postFeedback(@Path("url") String url, @Part List<MultipartBody.Part> parts);

    @GET("location/queryByPid")
    b0_2<HttpResult> queryByPid(@Query("pid") String pid);

    @POST("scrm/course/cns")
    b0_2<HttpResult> saveCourseNote(@Body RequestBody jsonStr);

    @POST("scrm/applicant/temp/save")
    b0_2<HttpResult> saveApplicantTemp(@Body RequestBody jsonStr);

    @POST("curing/addBatchCuringReport")
    b0_2<HttpResult> addBatchCuringReport(@Body RequestBody jsonStr);

    @POST("xunai-check/hand")
    b0_2<HttpResult> getHandLink(@Body RequestBody jsonStr);

    /**
     * Form-encoded: the field goes in the body, not the URL. A null consultId is left out of the
     * form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("diagnose/liveRoom/connect/cancel")
    b0_2<HttpResult> cancelConnect(@Field("consultId") String consultId);

    @GET("scrm/applicant/temp")
    b0_2<HttpResult<InformationBean>> getApplicantTemp(@Query("courseId") String courseId);

    /**
     * Object payload: Gson gives maps, lists, strings, booleans or doubles, so numeric values come
     * back as Double.
     */
    @GET("circleVideo/views")
    b0_2<HttpResult<Object>> addVideoView(@Query("id") String id);

    @GET("xunai-check/talratoList")
    b0_2<HttpResult<TalratoListBean>> getTalratoList();

    @POST("scrm/pay/app/order/create")
    b0_2<HttpResult<PayOrderBean>> createPayOrder(@Body RequestBody jsonStr);

    @GET("acupoints/select/name")
    b0_2<HttpResult<ArrayList<TalraToItemBean>>> searchAcupointsByName(@Query("name") String name);

    @GET("sysPushMsg/first/list")
    b0_2<HttpResult<ArrayList<NotificationInfoBean>>> getFirstPushMessages();

    @GET("acupoints/hot/all")
    b0_2<HttpResult<ArrayList<TalraToItemBean>>> getHotAcupoints();

    @POST("user/sendVerifyCode")
    b0_2<HttpResult> sendVerifyCode(@Body RequestBody jsonStr);

    /**
     * POST with no body parameter; Retrofit sends an empty body because OkHttp requires one for
     * POST.
     */
    @POST("user/accountCancellation")
    b0_2<HttpResult> accountCancellation();

    @POST("diagnose/liveRoom/appoint")
    b0_2<HttpResult> appointLiveRoom(@Body RequestBody jsonStr);

    /**
     * Same path as getArticlePage, but the raw ResponseBody is returned unparsed. The subscriber
     * must read and close it, or the connection is not released.
     */
    @GET("sysArticle/list")
    b0_2<ResponseBody> getArticleList(@QueryMap Map<String, String> options);

    @GET("sysPushMsg/clear/read")
    b0_2<HttpResult> clearReadMessages(@Query("type") int type);

    /**
     * The named part carries the JSON text under pCdJson. Each unnamed part in the list must carry
     * its own name, as with the other list uploads.
     */
    @Multipart
    @POST("report/patrol/addBatchPatrolReport")
    b0_2<HttpResult> addBatchPatrolReport(@Part("pCdJson") RequestBody json, @Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("TroubleRemoval/addTroubleRemovalDetail")
    b0_2<HttpResult> addTroubleRemovalDetail(@Part("json") RequestBody json, @Part List<MultipartBody.Part> parts);

    @GET("diagnose/liveRoom/list")
    b0_2<ResponseBody> getLiveRoomList(@QueryMap Map<String, String> options);

    @GET("scrm/course/chapter")
    b0_2<HttpResult<VideoDetailBean>> getCourseChapter(@Query("fUuid") String fUuid);

    @GET("home/everyone/search")
    b0_2<HttpResult<ArrayList<HomeSearchBean>>> getEveryoneSearch();

    @GET("circleLike/article")
    b0_2<HttpResult<Object>> likeArticle(@Query("businessId") String businessId, @Query("type") int type);

    @GET("user/logout")
    b0_2<HttpResult> logout();

    /**
     * Like getBetaUpdate, a plain Call whose body is the bean itself, without HttpResult.
     */
    @GET("global/android/upgradeInfo")
    Call<UpdateBean> getUpgradeInfo();

    @POST("home/personal/conditioning/center/delete")
    b0_2<HttpResult> deleteConditioningCenter(@Body RequestBody jsonStr);

    @GET("scrm/course/cnq/all")
    b0_2<HttpResult<ArrayList<NoteBean>>> getCourseNotes(@Query("courseId") String courseId);

    @POST("scrm/live/share/save")
    b0_2<HttpResult> saveLiveShare(@Body RequestBody jsonStr);

    @Multipart
    @POST("report/patrol/addPatrolReport")
    b0_2<HttpResult> addPatrolReport(@Part List<MultipartBody.Part> parts);

    @GET("home/layout/configs")
    b0_2<HttpResult<ConfigBean>> getConfig();

    @POST("xunai-check/face")
    b0_2<HttpResult<FaceBean>> getFaceLink(@Body RequestBody jsonStr);

    /**
     * Same endpoint as getArticleList; here Gson parses the response into HttpResult of Article.
     */
    @GET("sysArticle/list")
    b0_2<HttpResult<Article>> getArticlePage(@QueryMap Map<String, String> options);

    @POST("user/bindPhoneNumber")
    b0_2<HttpResult> bindPhoneNumber(@Body RequestBody jsonStr);

    @GET("circleVideo/classNames")
    b0_2<HttpResult<ArrayList<VideoTabItem>>> getVideoClassNames();

    @POST("user/saveLoginPersonInfo")
    b0_2<HttpResult<HomeUserBeanItem>> saveLoginPersonInfo(@Body RequestBody jsonStr);

    @POST("user/oneClickLogin")
    b0_2<HttpResult<VerifyBean>> oneClickLogin(@Body RequestBody jsonStr);

    @GET("acupoints/allMeridian")
    b0_2<HttpResult<ArrayList<TalraToClassBean>>> getAllMeridians();

    @GET("diagnose/liveRoom/third/live/accessInfo")
    b0_2<HttpResult<ConsultLiveBean>> getLiveAccessInfo(@Query("liveRoomId") String liveRoomId);

    @GET("sysPushMsg/my/little/red/dot")
    b0_2<HttpResult<NotificationNumBean>> getNotificationNum();

    @GET("xunai-check/selectTalratoOne")
    b0_2<HttpResult<PicTalratoListBean>> getTalratoResult(@Query("callBackId") String callBackId);

    @GET("user/generateNewUserShareLink")
    b0_2<HttpResult<NewUserShareFriendBean>> generateNewUserShareLink();

    @GET("diagnose/liveRoom/ws/token")
    b0_2<HttpResult<Object>> getWsToken();

    @POST("user/getVerifyCode")
    b0_2<HttpResult> getVerifyCode(@Body RequestBody jsonStr);

    @GET("circleLike/video")
    b0_2<HttpResult<Object>> likeVideo(@Query("businessId") String businessId, @Query("type") int type);

    @POST("user/checkVerifyCode")
    b0_2<HttpResult<VerifyBean>> checkVerifyCode(@Body RequestBody jsonStr);

    @GET("wx/open/auth")
    b0_2<HttpResult<VerifyBean>> wxOpenAuth(@Query("code") String code);

    @GET("user/shareFriendLink")
    b0_2<HttpResult<ShareFriendBean>> getShareFriendLink();

    @FormUrlEncoded
    @POST("diagnose/liveRoom/connect/apply")
    b0_2<HttpResult> applyConnect(@Field("liveRoomId") String liveRoomId);

    /**
     * Any null argument is left out of the query string instead of sent empty.
     */
    @GET("scrm/course/Live/room")
    b0_2<HttpResult<VideoBean>> getLiveRoom(@Query("sNo") String sNo, @Query("sccNo") String sccNo, @Query("scNo") String scNo);

    @POST("diagnose/liveRoom/connect/apply/question")
    b0_2<HttpResult> applyConnectQuestion(@Body RequestBody jsonStr);

    @GET("diseases/home/select")
    b0_2<HttpResult<DiseaseBean>> getHomeDiseases();

    @GET("huofar-check/myself/tiZhi/linkUrl")
    b0_2<HttpResult> getConstitutionLink(@Query("archivesId") String archivesId);

    @GET("acupoints/meridian/all")
    b0_2<HttpResult<ArrayList<TalraToItemBean>>> getMeridianAcupoints(@Query("meridianId") String meridianId);

    @GET("home/global/search")
    b0_2<HttpResult<HomeSearchResultBean>> globalSearch(@Query("keywords") String keywords);

    @POST("user/autoLogin")
    b0_2<HttpResult<VerifyBean>> autoLogin(@Body RequestBody jsonStr);

    @POST("user/bindWxVerifyCode")
    b0_2<HttpResult> bindWxVerifyCode(@Body RequestBody jsonStr);

    @GET("first/psychology/healthAnalysis")
    b0_2<HttpResult<PsychologyBean>> getPsychologyAnalysis(@Query("userArchivesId") String userArchivesId);

    @GET("sysArticle/topAll")
    b0_2<HttpResult<CircleArticleTopBean>> getArticleTopAll();

    @POST("scrm/order/random/price")
    b0_2<HttpResult<RandomPriceBean>> getRandomPrice(@Body RequestBody jsonStr);

    @POST("sysPushMsg/read/confirm")
    b0_2<HttpResult> confirmMessageRead(@Body RequestBody jsonStr);

    @GET("recuperate/page/list")
    b0_2<HttpResult<DiseaseAllBean>> getRecuperateList();

    @GET("sysPushMsg/list")
    b0_2<HttpResult<ArrayList<NotificationInfoBean>>> getPushMessages(@Query("phoneNo") String phoneNo, @Query("type") String type);

    @GET("first/today/yiJi")
    b0_2<HttpResult<TabooBean>> getTodayTaboo(@Query("userArchivesId") String userArchivesId);

    @POST("app/exception/report")
    b0_2<HttpResult> reportException(@Body RequestBody jsonStr);

    @GET("global/getSysInfo")
    b0_2<HttpResult<SysBean>> getSysInfo();

    @POST("user/archives/delete")
    b0_2<HttpResult> deleteArchives(@Body RequestBody jsonStr);

    @GET("acupoints/list")
    b0_2<HttpResult<ArrayList<DiseaseBean>>> getTalratoDiseaseList();

    @GET("home/modular")
    b0_2<HttpResult<HomeActiveBean>> getHomeModular(@Query("userArchivesId") String userArchivesId);

    @GET("circleLike/article")
    b0_2<HttpResult<Object>> getArticleLikes(@Query("businessId") String businessId, @Query("type") int type);

    @GET("sysArticle/list")
    b0_2<HttpResult<Article>> getArticles(@QueryMap Map<String, String> options);

    @GET("sysArticle/topAll")
    b0_2<HttpResult<CircleArticleTopBean>> getTopArticles();

    @GET("circleVideo/classNames")
    b0_2<HttpResult<ArrayList<VideoTabItem>>> getCircleClassNames();

    @GET("circleLike/video")
    b0_2<HttpResult<Object>> getVideoLikes(@Query("businessId") String businessId, @Query("type") int type);

    @GET("circleVideo/views")
    b0_2<HttpResult<Object>> getCircleVideoViews(@Query("id") String id);

    @GET("sysArticle/list")
    b0_2<ResponseBody> getArticleResponse(@QueryMap Map<String, String> options);

    @POST("scrm/course/cns")
    b0_2<HttpResult<ArrayList<NoteBean>>> submitCourseCns(@Body RequestBody jsonStr);

    @POST("sysPushMsg/read/confirm")
    b0_2<HttpResult> confirmReadNotification(@Body RequestBody jsonStr);

    @GET("wx/open/auth")
    b0_2<HttpResult<VerifyBean>> authWx(@Query("code") String code);

    @GET("scrm/applicant/temp")
    b0_2<HttpResult<InformationBean>> fetchInformation(@Query("courseId") String courseId);

    @GET("location/queryByPid")
    b0_2<HttpResult> queryLocationByPid(@Query("pid") String pid);

    @POST("user/accountCancellation")
    b0_2<HttpResult> cancelAccount();

    @GET("user/showPersonList")
    b0_2<HttpResult<HomeUserBean>> getShowPersonList();

    @POST("xunai-check/tongue")
    b0_2<HttpResult> submitTongueCheck(@Body RequestBody jsonStr);

    @GET("acupoints/allMeridian")
    b0_2<HttpResult<ArrayList<TalraToClassBean>>> getTalratoMeridians();

    @POST("xunai-check/talrato")
    b0_2<HttpResult> submitTalratoCheck(@Body RequestBody jsonStr);

    @GET("home/personal/conditioning/center")
    b0_2<HttpResult<ArrayList<NurseHistoryBean>>> getConditioningCenterHistory(@Query("userArchivesId") String userArchivesId);

    @GET("first/today/yiJi")
    b0_2<HttpResult<TabooBean>> getTodayYiJi(@Query("userArchivesId") String userArchivesId);

    @POST("xunai-check/face")
    b0_2<HttpResult<FaceBean>> submitFaceCheck(@Body RequestBody jsonStr);

    @GET("diseases/home/select")
    b0_2<HttpResult<DiseaseBean>> getDiseaseHome();

    @GET("first/innate/analysis/outline")
    b0_2<HttpResult<AnalysisBean>> getAnalysisOutline(@Query("userArchivesId") String userArchivesId);

    @GET("recuperate/page/list")
    b0_2<HttpResult<DiseaseAllBean>> getDiseaseList();

    @GET("xunai-check/selectTalratoOne")
    b0_2<HttpResult<PicTalratoListBean>> selectTalratoOne(@Query("callBackId") String callBackId);

    @POST("xunai-check/hand")
    b0_2<HttpResult> submitHandCheck(@Body RequestBody jsonStr);

    @GET("user/generateNewUserShareLink")
    b0_2<HttpResult<NewUserShareFriendBean>> generateShareLink();

    @GET("xunai-check/talratoList")
    b0_2<HttpResult<TalratoListBean>> getTalratoCheckList();

    @GET("acupoints/select/name")
    b0_2<HttpResult<ArrayList<TalraToItemBean>>> getTalratoItems(@Query("name") String name);

    @POST("user/saveLoginPersonInfo")
    b0_2<HttpResult<HomeUserBeanItem>> saveHomeUser(@Body RequestBody jsonStr);

    @Multipart
    @POST("feedback/{url}")
    b0_2<HttpResult> uploadFeedback(@Path("url") String url, @Part List<MultipartBody.Part> parts);

    @GET("sysPushMsg/my/little/red/dot")
    b0_2<HttpResult<NotificationNumBean>> getRedDotNumber();
}
