/*
 * Implements app.api.ApiService as a lazily created, process-wide singleton that holds one
 * app.config2.ApiService and forwards each call to it, mostly under a different method name.
 * getInstance must be called first with the underlying service, and later calls return the same
 * object until clearInstance drops it. uploadImage and uploadFeedbackPhotos are the only methods
 * that build request bodies themselves, turning files and form fields into OkHttp multipart parts
 * before forwarding.
 */
package app.api;

import app.config2.ApiService;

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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.http.HttpResult;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Process-wide singleton around one app.config2.ApiService. Apart from the two upload methods, every
 * method forwards its arguments unchanged.
 */
public class ApiServiceImpl implements app.api.ApiService {
    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the
     * synchronized block in getInstance.
     */
    private volatile static ApiServiceImpl instance;

    /**
     * This is set once in the constructor, and every forwarding method calls it without a null
     * check.
     */
    private ApiService api;

    private ApiServiceImpl(ApiService api) {
        this.api = api;
    }

    /**
     * After this, the next getInstance call builds a new wrapper around whatever api it is given.
     * References already handed out keep the old service.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * Once an instance exists the api argument is ignored, so passing a different service still
     * returns the wrapper around the first one.
     */
    public static ApiServiceImpl getInstance(ApiService api) {
        // Double-checked locking: the unsynchronized check skips the lock on the common path. The
        // second check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (ApiServiceImpl.class) {
                if (instance == null) {
                    instance = new ApiServiceImpl(api);
                }
            }
        }

        return instance;
    }

    @Override
    public Observable<HttpResult> queryLocationByPid(String id) {
        return api.queryByPid(id);
    }

    @Override
    public Observable<HttpResult> cancelAccount() {
        return api.accountCancellation();
    }

    @Override
    public Observable<HttpResult> logout() {
        return api.logout();
    }

    @Override
    public Observable<HttpResult> saveApplicantTemp(RequestBody body) {
        return api.saveApplicantTemp(body);
    }

    @Override
    public Observable<HttpResult<HomeUserBeanItem>> updateHomeUser(RequestBody params) {
        return api.addNewPersonInfo(params);
    }

    @Override
    public Observable<HttpResult<HomeUserBeanItem>> createHomeUser(RequestBody params) {
        return api.savePersonInfo(params);
    }

    @Override
    public Observable<HttpResult> changePhoneNumber(RequestBody params) {
        return api.changePhoneNumber(params);
    }

    @Override
    public Observable<HttpResult> bindPhoneNumber(RequestBody body) {
        return api.bindPhoneNumber(body);
    }

    @Override
    public Observable<HttpResult<HomeUserBean>> fetchHomeUser() {
        return api.showPersonList();
    }

    @Override
    public Observable<HttpResult<HomeUserBeanItem>> modifyHomeUser(RequestBody params) {
        return api.modifyPersonInfo(params);
    }

    @Override
    public Observable<HttpResult> sendVerifyCode(RequestBody params) {
        return api.sendVerifyCode(params);
    }

    @Override
    public Observable<HttpResult<VerifyBean>> autoLogin(RequestBody params) {
        return api.autoLogin(params);
    }

    @Override
    public Observable<HttpResult> getVerifyCode(RequestBody params) {
        return api.getVerifyCode(params);
    }

    @Override
    public Observable<HttpResult> submitTongueCheck(RequestBody body) {
        return api.getTongueLink(body);
    }

    @Override
    public Observable<HttpResult<ArrayList<TalraToClassBean>>> fetchTalratoClasses() {
        return api.getAllMeridians();
    }

    @Override
    public Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchAcupointsByKey(String key) {
        return api.getMeridianAcupoints(key);
    }

    @Override
    public Observable<HttpResult<ImageBean>> uploadImage(File file) {
        // The whole file becomes the part body with media type multipart/form-data, whatever its
        // real content type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String fileName = null;
        try {
            // The name is URL-encoded as UTF-8, so "my photo.png" is sent as "my+photo.png". Java
            // always supports UTF-8, so the catch branch does not run in practice.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestFile);
        return api.uploadQingStor(body);
    }

    @Override
    public Observable<HttpResult<VerifyBean>> verifyUser(RequestBody body) {
        return api.checkVerifyCode(body);
    }

    @Override
    public Observable<HttpResult<PsychologyBean>> fetchPsychology(String key) {
        return api.getPsychologyAnalysis(key);
    }

    @Override
    public Observable<HttpResult<InformationBean>> fetchInformation(String id) {
        return api.getApplicantTemp(id);
    }

    @Override
    public Observable<HttpResult> submitTalratoCheck(RequestBody params) {
        return api.getTalratoLink(params);
    }

    @Override
    public Observable<HttpResult<BodyBean>> fetchBody(String key) {
        return api.getBodyHealthAnalysis(key);
    }

    @Override
    public Observable<HttpResult<ArrayList<NurseHistoryBean>>> fetchNurseHistory(String key) {
        return api.getConditioningCenter(key);
    }

    @Override
    public Observable<HttpResult<TabooBean>> fetchTaboo(String id) {
        return api.getTodayTaboo(id);
    }

    @Override
    public Observable<HttpResult<FaceBean>> fetchFace(RequestBody params) {
        return api.getFaceLink(params);
    }

    @Override
    public Observable<HttpResult<DiseaseBean>> fetchDiseases() {
        return api.getHomeDiseases();
    }

    @Override
    public Observable<HttpResult<ShareFriendBean>> fetchShareFriends() {
        return api.getShareFriendLink();
    }

    @Override
    public Observable<HttpResult<AnalysisBean>> fetchAnalysis(String key) {
        return api.getInnateAnalysis(key);
    }

    @Override
    public Observable<HttpResult<DiseaseAllBean>> fetchAllDiseases() {
        return api.getRecuperateList();
    }

    @Override
    public Observable<HttpResult<ArrayList<DiseaseBean>>> fetchDiseaseList() {
        return api.getTalratoDiseaseList();
    }

    @Override
    public Observable<HttpResult<PicTalratoListBean>> fetchPicAcupoints(String key) {
        return api.getTalratoResult(key);
    }

    @Override
    public Observable<HttpResult> submitHandCheck(RequestBody params) {
        return api.getHandLink(params);
    }

    @Override
    public Observable<HttpResult> submitCheckin(RequestBody params) {
        return api.deleteConditioningCenter(params);
    }

    @Override
    public Observable<HttpResult<VideoBean>> fetchVideo(String sNo, String sccNo, String scNo) {
        return api.getLiveRoom(sNo, sccNo, scNo);
    }

    @Override
    public Observable<HttpResult<RandomPriceBean>> fetchRandomPrice(RequestBody params) {
        return api.getRandomPrice(params);
    }

    @Override
    public Observable<HttpResult<HomeGoodsBean>> fetchHomeGoods() {
        return api.getHomeGoods();
    }

    @Override
    public Observable<HttpResult> submitSurvey(RequestBody params) {
        return api.saveLiveShare(params);
    }

    @Override
    public Observable<HttpResult<ConfigBean>> getConfig() {
        return api.getConfig();
    }

    @Override
    public Observable<HttpResult<NewUserShareFriendBean>> fetchNewUserShareFriend() {
        return api.generateNewUserShareLink();
    }

    @Override
    public Observable<HttpResult<TalratoListBean>> fetchTalratoList() {
        return api.getTalratoList();
    }

    @Override
    public Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchTalratoItems(String name) {
        return api.searchAcupointsByName(name);
    }

    @Override
    public Observable<HttpResult<ArrayList<TalraToItemBean>>> fetchAllTalratoItems() {
        return api.getHotAcupoints();
    }

    @Override
    public Observable<HttpResult<PersonBean>> fetchPerson() {
        return api.getPersonInfo();
    }

    @Override
    public Observable<HttpResult<HomeUserBeanItem>> saveHomeUser(RequestBody params) {
        return api.saveLoginPersonInfo(params);
    }

    //上传图片
    @Override
    public Observable<HttpResult> uploadFeedbackPhotos(Map<String, Object> params, List<String> paths, int type) {
        // Parts are gathered in one builder and taken out as a list at the end, so the order is
        // the params fields first, then the photos.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //遍历map中所有参数到builder
        if (params != null) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                builder.addFormDataPart(key, "" + params.get(key));
            }
        }
        //遍历paths中所有图片路径到builder，统一以“photos”作为多张图片的key
        if (paths.size() > 0) {
            for (String path : paths) {
                File file = new File(path);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                String fileName = null;
                try {
                    // Encoded as in uploadImage, so spaces in the file name are sent as +.
                    fileName = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                builder.addFormDataPart("photos", fileName, requestBody);
            }
        }
        // OkHttp's build() throws IllegalStateException when no part was added, which happens when
        // params is null or empty and paths is empty.
        List<MultipartBody.Part> parts = builder.build().parts();
        // type picks the first argument of postFeedback: 1 gives "function", 2 gives "content",
        // and every other value, including 0 and negatives, gives "bug".
        if (type == 1) {
            return api.postFeedback("function", parts);
        } else if (type == 2) {
            return api.postFeedback("content", parts);
        } else {
            return api.postFeedback("bug", parts);
        }

    }

    @Override
    public Observable<HttpResult<SysBean>> fetchSysConfig() {
        return api.getSysInfo();
    }

    @Override
    public Observable<HttpResult<NotificationNumBean>> fetchNotificationCount() {
        return api.getNotificationNum();
    }

    @Override
    public Observable<HttpResult<FaceBean>> submitFaceAnswer(RequestBody params) {
        return api.submitFaceAnswer(params);
    }
}
