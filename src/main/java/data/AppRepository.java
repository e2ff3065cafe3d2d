/*
 * Gives the rest of the app one object for both remote calls and locally kept user data. Each
 * method that returns an RxJava Observable of HttpResult hands its arguments unchanged to the
 * wrapped ApiService and returns that Observable as is. Each getter, setter and clear call goes to
 * the wrapped UserStore instead. The single instance is built lazily with double-checked locking,
 * and the ApiService and UserStore passed to the first getInstance call stay in use until
 * resetInstance clears it. Most methods near the end without @Override are second names for
 * ApiService calls already exposed under their interface names.
 */
package data;

import androidx.annotation.VisibleForTesting;

import androidx.annotation.NonNull;
import app.api.ApiService;
import app.session.UserStore;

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

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.HttpResult;

import okhttp3.RequestBody;

public class AppRepository extends BaseModel implements ApiService, UserStore {

    /**
     * Volatile is needed for the double-checked locking in getInstance: without it, another thread
     * could see a non-null reference before the constructor's field writes are visible.
     */
    private static volatile AppRepository instance = null;

    /**
     * The remote side: every Observable-returning method forwards here without caching, retrying
     * or changing the result.
     */
    private final ApiService apiService;

    /**
     * The local side for the person, system info, password, young-mode flag and archives; the
     * repository adds no logic of its own around these calls.
     */
    private final UserStore localSource;

    private AppRepository(@NonNull ApiService apiService, @NonNull UserStore localSource) {
        this.apiService = apiService;
        this.localSource = localSource;
    }

    /**
     * Sets the field to null outside the lock. The next getInstance call then builds a fresh
     * repository from whatever sources it is given, such as test doubles.
     */
    @VisibleForTesting
    public static void resetInstance() {
        instance = null;
    }

    /**
     * The arguments matter only when no instance exists yet. For example, getInstance(a, s)
     * followed by getInstance(b, t) returns the repository backed by a and s both times, and b and
     * t are ignored.
     */
    public static AppRepository getInstance(ApiService apiService, UserStore localSource) {

        // This first check runs without the lock, so once the instance exists, most calls return
        // it without synchronizing.
        if (instance == null) {
            synchronized (AppRepository.class) {
                // Re-checked inside the lock: if two threads both saw null above, only the first
                // to enter creates the instance, and the second finds it already set.
                if (instance == null) {
                    instance = new AppRepository(apiService, localSource);
                }
            }
        }
        return instance;
    }

    /*---获取看图部位信息---*/
    @Override
    public Observable<HttpResult<AnalysisBean>> fetchAnalysis(String runtime) {
        // The runtime string goes through untouched; any formatting it needs is up to the caller.
        return apiService.fetchAnalysis(runtime);
    }

    /*---获取首页产品列表---*/
    @Override
    public Observable<HttpResult<HomeGoodsBean>> fetchHomeGoods() {
        return apiService.fetchHomeGoods();
    }

    /*---获取个人资料---*/
    @Override
    public Observable<HttpResult<PersonBean>> fetchPerson() {
        return apiService.fetchPerson();
    }

    /**
     * This only writes to local storage, while fetchPerson reads from the server. A PersonBean the
     * caller fetched reaches getPerson only after the caller passes it here.
     */
    @Override
    public void savePerson(PersonBean personBean) {
        localSource.savePerson(personBean);
    }

    // 保存系统信息
    @Override
    public void saveSysInfo(SysBean data) {
        // fetchSysConfig does not store its result. The caller has to pass the SysBean here for
        // getSysInfo to return it later.
        localSource.saveSysInfo(data);
    }

    // 保存密码
    @Override
    public void savePassword(String password) {
        // Stored and read back through localSource alone; getPassword returns whatever this last
        // received.
        localSource.savePassword(password);
    }

    @Override
    public PersonBean getPerson() {
        return localSource.getPerson();
    }

    @Override
    public String getPassword() {
        return localSource.getPassword();
    }

    @Override
    public boolean isYoungMode() {
        return localSource.isYoungMode();
    }

    /**
     * Takes a boxed Boolean while isYoungMode returns a primitive boolean, so a null passed here
     * reaches localSource unchanged.
     */
    @Override
    public void saveYoungMode(Boolean aBoolean) {
        localSource.saveYoungMode(aBoolean);
    }

    /**
     * The three clear methods are independent. Clearing the person leaves system info and archives
     * in place, so a caller that wants all three gone must call each one.
     */
    @Override
    public void clearPerson() {
        localSource.clearPerson();
    }

    @Override
    public void clearSysInfo() {
        localSource.clearSysInfo();
    }

    @Override
    public void clearArchives() {
        localSource.clearArchives();
    }

    @Override
    public SysBean getSysInfo() {
        return localSource.getSysInfo();
    }

    /*---- 上传打卡记录 ---*/
    @Override
    public Observable<HttpResult> changePhoneNumber(RequestBody body) {
        // The result is a raw HttpResult with no payload type, so callers can read only the
        // response's own fields.
        return apiService.changePhoneNumber(body);
    }

    /**
     * modifyHomeUser, updateHomeUser, createHomeUser and saveHomeUser all yield a
     * HomeUserBeanItem, but each one goes to its own ApiService method.
     */
    @Override
    public Observable<HttpResult<HomeUserBeanItem>> modifyHomeUser(RequestBody body) {
        return apiService.modifyHomeUser(body);
    }

    /*---- 穴位拍照检测 ---*/
    @Override
    public Observable<HttpResult> submitTalratoCheck(RequestBody body) {
        return apiService.submitTalratoCheck(body);
    }

    /*---- 护理记录 ---*/
    @Override
    public Observable<HttpResult<ArrayList<NurseHistoryBean>>> fetchNurseHistory(String string) {
        // The string argument is forwarded as given; an empty or null value reaches apiService
        // unchanged.
        return apiService.fetchNurseHistory(string);
    }

    /*---- 看图解析身体部位信息 ---*/
    @Override
    public Observable<HttpResult<BodyBean>> fetchBody(String string) {
        return apiService.fetchBody(string);
    }

    @Override
    public Observable<HttpResult> submitTongueCheck(RequestBody body) {
        return apiService.submitTongueCheck(body);
    }

    /*---- 建档列表 ---*/
    @Override
    public Observable<HttpResult<HomeUserBean>> fetchHomeUser() {
        return apiService.fetchHomeUser();
    }

    /*---- 更新用户信息 ---*/
    @Override
    public Observable<HttpResult<HomeUserBeanItem>> updateHomeUser(RequestBody body) {
        return apiService.updateHomeUser(body);
    }

    /*---- 新添加用户 ---*/
    @Override
    public Observable<HttpResult<HomeUserBeanItem>> createHomeUser(RequestBody body) {
        return apiService.createHomeUser(body);
    }

    /*---- 按上级 id 查询地区 ---*/
    @Override
    public Observable<HttpResult> queryLocationByPid(String string) {
        // The result is untyped, like changePhoneNumber, so the shape of the location list is not
        // fixed by this signature.
        return apiService.queryLocationByPid(string);
    }

    @Override
    public Observable<HttpResult> saveApplicantTemp(RequestBody body) {
        return apiService.saveApplicantTemp(body);
    }

    @Override
    public Observable<HttpResult> submitHandCheck(RequestBody body) {
        return apiService.submitHandCheck(body);
    }

    /*---- 养生知识资讯 ---*/
    @Override
    public Observable<HttpResult<InformationBean>> fetchInformation(String body) {
        return apiService.fetchInformation(body);
    }


    @Override
    public Observable<HttpResult> submitCheckin(RequestBody body) {
        return apiService.submitCheckin(body);
    }


    @Override
    public Observable<HttpResult> submitSurvey(RequestBody body) {
        return apiService.submitSurvey(body);
    }

    /*---- 获取开关接口 ---*/
    @Override
    public Observable<HttpResult<ConfigBean>> getConfig() {
        return apiService.getConfig();
    }

    /*--- 图片识名认穴 ---*/
    @Override
    public Observable<HttpResult<FaceBean>> fetchFace(RequestBody body) {
        return apiService.fetchFace(body);
    }

    @Override
    public Observable<HttpResult> bindPhoneNumber(RequestBody body) {
        return apiService.bindPhoneNumber(body);
    }

    @Override
    public Observable<HttpResult<HomeUserBeanItem>> saveHomeUser(RequestBody body) {
        return apiService.saveHomeUser(body);
    }

    /*--- 获取转盘价格 ---*/
    @Override
    public Observable<HttpResult<RandomPriceBean>> fetchRandomPrice(RequestBody body) {
        // Unlike most fetch methods here, this one takes a request body rather than a path or
        // query string.
        return apiService.fetchRandomPrice(body);
    }

    /*--- 退出登录 ---*/
    @Override
    public Observable<HttpResult> logout() {
        return apiService.logout();
    }

    /*--- 禁忌 ---*/
    @Override
    public Observable<HttpResult<TabooBean>> fetchTaboo(String name) {
        return apiService.fetchTaboo(name);
    }

    /*--- 穴位合集列表 ---*/
    @Override
    public Observable<HttpResult<ArrayList<TalraToClassBean>>> fetchTalratoClasses() {
        return apiService.fetchTalratoClasses();
    }

    /*--- 疾病列表 ---*/
    @Override
    public Observable<HttpResult<DiseaseBean>> fetchDiseases() {
        return apiService.fetchDiseases();
    }

    /*--- 未读消息数 ---*/
    @Override
    public Observable<HttpResult<NotificationNumBean>> fetchNotificationCount() {
        return apiService.fetchNotificationCount();
    }

    /*--- 新人分享好友页面 ---*/
    @Override
    public Observable<HttpResult<NewUserShareFriendBean>> fetchNewUserShareFriend() {
        return apiService.fetchNewUserShareFriend();
    }

    /*--- 获取验证码 ---*/
    @Override
    public Observable<HttpResult> getVerifyCode(RequestBody body) {
        return apiService.getVerifyCode(body);
    }

    @Override
    public Observable<HttpResult<VerifyBean>> verifyUser(RequestBody body) {
        return apiService.verifyUser(body);
    }

    /*--- 分享好友页面 ---*/
    @Override
    public Observable<HttpResult<ShareFriendBean>> fetchShareFriends() {
        return apiService.fetchShareFriends();
    }


    /*--- 获取视频 ---*/
    @Override
    public Observable<HttpResult<VideoBean>> fetchVideo(String userId, String videoId, String channelId) {
        // The three ids are passed in the same order they arrive, so swapping two of them at a
        // call site would send the wrong id without any error here.
        return apiService.fetchVideo(userId, videoId, channelId);
    }

    /*--- 注销账号 ---*/
    @Override
    public Observable<HttpResult> cancelAccount() {
        return apiService.cancelAccount();
    }

    @Override
    public Observable<HttpResult> sendVerifyCode(RequestBody body) {
        return apiService.sendVerifyCode(body);
    }

    // 获取穴位列表
    @Override
    public Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchAllTalratoItems() {
        return apiService.fetchAllTalratoItems();
    }

    // 按穴位列表合集标签查询穴位列表
    @Override
    public Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchTalratoItems(String id) {
        return apiService.fetchTalratoItems(id);
    }

    // 上传图片
    @Override
    public Observable<HttpResult<ImageBean>> uploadImage(File file) {
        // The File object goes to apiService as is, whereas uploadFeedbackPhotos below takes file
        // paths as strings.
        return apiService.uploadImage(file);
    }

    // 按穴位标签查询穴位列表
    @Override
    public Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchAcupointsByKey(String key) {
        return apiService.fetchAcupointsByKey(key);
    }

    /*--- 自动登录 ---*/
    @Override
    public Observable<HttpResult<VerifyBean>> autoLogin(RequestBody body) {
        return apiService.autoLogin(body);
    }

    @Override
    public Observable<HttpResult> uploadFeedbackPhotos(Map<String, Object> map, List<String> files, int type) {
        // The form fields map, the list of file paths and the type code all pass through
        // unchanged; the repository builds no multipart parts itself.
        return apiService.uploadFeedbackPhotos(map, files, type);
    }


    @Override
    public Observable<HttpResult<PsychologyBean>> fetchPsychology(String type) {
        return apiService.fetchPsychology(type);
    }

    /*--- 穴位列表 ---*/
    @Override
    public Observable<HttpResult<TalratoListBean>> fetchTalratoList() {
        return apiService.fetchTalratoList();
    }

    @Override
    public Observable<HttpResult<DiseaseAllBean>> fetchAllDiseases() {
        return apiService.fetchAllDiseases();
    }

    @Override
    public Observable<HttpResult<ArrayList<DiseaseBean>>> fetchDiseaseList() {
        return apiService.fetchDiseaseList();
    }

    @Override
    public Observable<HttpResult<PicTalratoListBean>> fetchPicAcupoints(String resource_id) {
        return apiService.fetchPicAcupoints(resource_id);
    }


    @Override
    public Observable<HttpResult<SysBean>> fetchSysConfig() {
        // The same SysBean type that saveSysInfo and getSysInfo use locally, but it is fetched
        // fresh from the server on each call.
        return apiService.fetchSysConfig();
    }
    /** 穴位拍照的部位列表 (xunai-check/talratoList). */
    public Observable<HttpResult<TalratoListBean>> getAcupoints() {
        // Same call as fetchTalratoList; the two names share one ApiService method.
        return apiService.fetchTalratoList();
    }

    /** Uploads one photo (file/uploadQingStor); the content holds its URL. */
    public Observable<HttpResult<ImageBean>> uploadFile(File file) {
        // Same call as uploadImage; changing the delegate of one name does not change the other.
        return apiService.uploadImage(file);
    }

    /** Posts the photo URL and body part of an acupoint shot (xunai-check/talrato). */
    public Observable<HttpResult> postTalratoRecord(RequestBody body) {
        // Same call as submitTalratoCheck.
        return apiService.submitTalratoCheck(body);
    }

    /** 舌诊: the tongue photo URLs (xunai-check/tongue). */
    public Observable<HttpResult> submitTongueImages(RequestBody body) {
        // Same call as submitTongueCheck.
        return apiService.submitTongueCheck(body);
    }

    /** 面诊: the face photo URLs (xunai-check/face); the answer carries the survey subjects. */
    public Observable<HttpResult<FaceBean>> submitFaceImages(RequestBody body) {
        // Same call as fetchFace. The returned FaceBean is what submitFaceAnswer then answers
        // against.
        return apiService.fetchFace(body);
    }

    /** 手诊: the palm photo URLs (xunai-check/hand). */
    public Observable<HttpResult> submitHandImages(RequestBody body) {
        // Same call as submitHandCheck.
        return apiService.submitHandCheck(body);
    }

    /** Answers of the face survey; the reply holds the next subjects, or none when it is done. */
    public Observable<HttpResult<FaceBean>> submitFaceAnswer(RequestBody body) {
        // Has no alias in this class, so this is its only entry point here.
        return apiService.submitFaceAnswer(body);
    }

    /** The picture and acupoints recognised for a posted acupoint shot (xunai-check/selectTalratoOne). */
    public Observable<HttpResult<PicTalratoListBean>> getPicTalratoList(String notifyCode) {
        // notifyCode is passed in the position fetchPicAcupoints calls resource_id, so both names
        // reach the same ApiService call with the same value.
        return apiService.fetchPicAcupoints(notifyCode);
    }
}
