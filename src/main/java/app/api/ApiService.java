/*
 * Declares the app's server calls for an RxJava pipeline, and ApiServiceImpl fulfils each one
 * through app.config2.ApiService. Most calls take a caller-built RequestBody or a string key and
 * pass it through unchanged. uploadImage and uploadFeedbackPhotos instead take plain files or
 * paths and leave the multipart encoding to the implementation.
 */
package app.api;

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
import com.share.healthyproject.data.bean.ShareFriendBean;
import com.share.healthyproject.data.bean.SysBean;
import com.share.healthyproject.data.bean.TabooBean;
import com.share.healthyproject.data.bean.VerifyBean;
import com.share.healthyproject.zalrerex.entity.RandomPriceBean;
import com.share.healthyproject.zalrerex.entity.VideoBean;
import com.share.healthyproject.ui.talrato.bean.TalraToClassBean;
import com.share.healthyproject.ui.talrato.bean.TalraToItemBean;
import com.share.healthyproject.ui.disease.bean.DiseaseAllBean;
import com.share.healthyproject.ui.disease.bean.DiseaseBean;
import com.share.healthyproject.ui.mine.bean.NurseHistoryBean;
import com.share.healthyproject.ui.mine.info.bean.NotificationNumBean;
import com.share.healthyproject.ui.school.bean.InformationBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.HttpResult;

import okhttp3.RequestBody;

/**
 * Each call returns a Observable of HttpResult. Calls typed with a bare HttpResult give the caller no
 * typed payload.
 */
public interface ApiService {

    /**
     * ApiServiceImpl forwards each method to an app.config2.ApiService method whose name often differs
     * from the name here. The call made in the implementation decides which endpoint is hit.
     */
    Observable<HttpResult<AnalysisBean>> fetchAnalysis(String id);

    Observable<HttpResult<HomeGoodsBean>> fetchHomeGoods();

    Observable<HttpResult<PersonBean>> fetchPerson();

    Observable<HttpResult> saveApplicantTemp(RequestBody body);

    /**
     * Forwarded to addNewPersonInfo. createHomeUser, modifyHomeUser and saveHomeUser go to
     * savePersonInfo, modifyPersonInfo and saveLoginPersonInfo, so these four reach separate
     * endpoints.
     */
    Observable<HttpResult<HomeUserBeanItem>> updateHomeUser(RequestBody params);

    Observable<HttpResult> changePhoneNumber(RequestBody params);

    /**
     * Forwarded to getConditioningCenter with the id as passed.
     */
    Observable<HttpResult<ArrayList<NurseHistoryBean>>> fetchNurseHistory(String id);

    Observable<HttpResult<BodyBean>> fetchBody(String key);

    Observable<HttpResult> bindPhoneNumber(RequestBody params);

    Observable<HttpResult<HomeUserBean>> fetchHomeUser();

    Observable<HttpResult<HomeUserBeanItem>> createHomeUser(RequestBody params);

    Observable<HttpResult<HomeUserBeanItem>> modifyHomeUser(RequestBody params);

    /**
     * Forwarded to queryByPid.
     */
    Observable<HttpResult> queryLocationByPid(String id);

    Observable<HttpResult> sendVerifyCode(RequestBody params);

    Observable<HttpResult> getVerifyCode(RequestBody params);

    /**
     * Forwarded to getApplicantTemp.
     */
    Observable<HttpResult<InformationBean>> fetchInformation(String key);

    Observable<HttpResult<TalratoListBean>> fetchTalratoList();

    Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchAcupointsByKey(String key);

    /**
     * Forwarded to getHotAcupoints, while fetchTalratoItems searches by name through
     * searchAcupointsByName and fetchAcupointsByKey uses getMeridianAcupoints.
     */
    Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchAllTalratoItems();

    /**
     * Forwarded to getTongueLink. submitTalratoCheck, submitHandCheck and fetchFace go to
     * getTalratoLink, getHandLink and getFaceLink.
     */
    Observable<HttpResult> submitTongueCheck(RequestBody params);

    /**
     * Forwarded to accountCancellation.
     */
    Observable<HttpResult> cancelAccount();

    /**
     * The implementation sends params as text parts and each path as a "photos" file part. type 1
     * posts as "function", 2 as "content", and any other value as "bug".
     */
    Observable<HttpResult> uploadFeedbackPhotos(Map<String, Object> params, List<String> paths, int type);

    Observable<HttpResult<PicTalratoListBean>> fetchPicAcupoints(String id);

    /**
     * The implementation sends the file as a single multipart part named "file" to uploadQingStor.
     */
    Observable<HttpResult<ImageBean>> uploadImage(File file);

    Observable<HttpResult> logout();

    Observable<HttpResult> submitTalratoCheck(RequestBody params);

    Observable<HttpResult> submitHandCheck(RequestBody params);

    Observable<HttpResult<ConfigBean>> getConfig();

    Observable<HttpResult<FaceBean>> fetchFace(RequestBody params);

    /**
     * Forwarded to deleteConditioningCenter with the params unchanged.
     */
    Observable<HttpResult> submitCheckin(RequestBody params);

    Observable<HttpResult<HomeUserBeanItem>> saveHomeUser(RequestBody params);

    Observable<HttpResult<ArrayList<TalraToClassBean>>> fetchTalratoClasses();

    Observable<HttpResult<NotificationNumBean>> fetchNotificationCount();

    Observable<HttpResult<NewUserShareFriendBean>> fetchNewUserShareFriend();

    /**
     * Forwarded to saveLiveShare.
     */
    Observable<HttpResult> submitSurvey(RequestBody params);

    Observable<HttpResult<VerifyBean>> autoLogin(RequestBody params);

    Observable<HttpResult<ShareFriendBean>> fetchShareFriends();

    /**
     * Forwarded to getLiveRoom with the three arguments in the same order.
     */
    Observable<HttpResult<VideoBean>> fetchVideo(String sNo, String sccNo, String scNo);

    /**
     * Forwarded to getHomeDiseases. fetchAllDiseases and fetchDiseaseList use getRecuperateList
     * and getTalratoDiseaseList.
     */
    Observable<HttpResult<DiseaseBean>> fetchDiseases();

    Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchTalratoItems(String name);

    /**
     * Forwarded to checkVerifyCode, unlike getVerifyCode and sendVerifyCode, which keep their
     * names.
     */
    Observable<HttpResult<VerifyBean>> verifyUser(RequestBody body);

    Observable<HttpResult<PsychologyBean>> fetchPsychology(String key);

    Observable<HttpResult<RandomPriceBean>> fetchRandomPrice(RequestBody params);

    Observable<HttpResult<DiseaseAllBean>> fetchAllDiseases();

    Observable<HttpResult<TabooBean>> fetchTaboo(String id);

    /**
     * Forwarded to getSysInfo, whereas getConfig keeps its name.
     */
    Observable<HttpResult<SysBean>> fetchSysConfig();

    Observable<HttpResult<ArrayList<DiseaseBean>>> fetchDiseaseList();

    /** Answers of the face survey (xunai-check/faceAnswer). */
    Observable<HttpResult<FaceBean>> submitFaceAnswer(RequestBody params);
}
