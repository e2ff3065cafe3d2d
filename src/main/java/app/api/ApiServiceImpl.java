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

import io.reactivex.b0_2;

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
     * volatile so the double-checked getInstance hands other threads a fully built instance.
     */
    private volatile static ApiServiceImpl instance;

    private ApiService api;

    private ApiServiceImpl(ApiService api) {
        this.api = api;
    }

    /**
     * The next getInstance builds a fresh instance from the api it is given. Callers still holding
     * the old instance keep using it.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * The api argument takes effect only on the first call after creation or clearInstance. Later
     * calls return the existing instance and ignore it.
     */
    public static ApiServiceImpl getInstance(ApiService api) {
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
    public b0_2<HttpResult> deleteNurseRecord(String id) {
        return api.queryLocationByPid(id);
    }

    @Override
    public b0_2<HttpResult> logout() {
        return api.cancelAccount();
    }

    @Override
    public b0_2<HttpResult> checkUpdate() {
        return api.logout();
    }

    @Override
    public b0_2<HttpResult> submitComment(RequestBody body) {
        return api.saveApplicantTemp(body);
    }

    @Override
    public b0_2<HttpResult<HomeUserBeanItem>> updateHomeUser(RequestBody params) {
        return api.addNewPersonInfo(params);
    }

    @Override
    public b0_2<HttpResult<HomeUserBeanItem>> createHomeUser(RequestBody params) {
        return api.savePersonInfo(params);
    }

    @Override
    public b0_2<HttpResult> changePhoneNumber(RequestBody params) {
        return api.changePhoneNumber(params);
    }

    @Override
    public b0_2<HttpResult> submitRating(RequestBody body) {
        return api.bindPhoneNumber(body);
    }

    @Override
    public b0_2<HttpResult<HomeUserBean>> fetchHomeUser() {
        return api.getShowPersonList();
    }

    @Override
    public b0_2<HttpResult<HomeUserBeanItem>> fetchHomeUserItem(RequestBody params) {
        return api.modifyPersonInfo(params);
    }

    @Override
    public b0_2<HttpResult> postRecord(RequestBody params) {
        return api.sendVerifyCode(params);
    }

    @Override
    public b0_2<HttpResult<VerifyBean>> verifyCode(RequestBody params) {
        return api.autoLogin(params);
    }

    @Override
    public b0_2<HttpResult> submitInvite(RequestBody params) {
        return api.getVerifyCode(params);
    }

    @Override
    public b0_2<HttpResult> submitSuggestion(RequestBody body) {
        return api.submitTongueCheck(body);
    }

    @Override
    public b0_2<HttpResult<ArrayList<TalraToClassBean>>> fetchTalratoClasses() {
        return api.getTalratoMeridians();
    }

    @Override
    public b0_2<HttpResult<ArrayList<TalraToItemBean>>> fetchAcupointsByKey(String key) {
        return api.getMeridianAcupoints(key);
    }

    @Override
    public b0_2<HttpResult<ImageBean>> uploadImage(File file) {
        // The whole file is the request body, typed multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String fileName = null;
        try {
            // The name is URL-encoded as UTF-8 so non-ASCII names fit in the part header. Java
            // always supports UTF-8, so this catch leaves the name null only in theory.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The part field name "file" is what uploadQingStor receives.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestFile);
        return api.uploadQingStor(body);
    }

    @Override
    public b0_2<HttpResult<VerifyBean>> verifyUser(RequestBody body) {
        return api.checkVerifyCode(body);
    }

    @Override
    public b0_2<HttpResult<PsychologyBean>> fetchPsychology(String key) {
        return api.getPsychologyAnalysis(key);
    }

    @Override
    public b0_2<HttpResult<InformationBean>> fetchInformation(String id) {
        return api.getApplicantTemp(id);
    }

    @Override
    public b0_2<HttpResult> submitFeedback(RequestBody params) {
        return api.submitTalratoCheck(params);
    }

    @Override
    public b0_2<HttpResult<BodyBean>> fetchBody(String key) {
        return api.getBodyHealthAnalysis(key);
    }

    @Override
    public b0_2<HttpResult<ArrayList<NurseHistoryBean>>> fetchNurseHistory(String key) {
        return api.getConditioningCenterHistory(key);
    }

    @Override
    public b0_2<HttpResult<TabooBean>> fetchTaboo(String id) {
        return api.getTodayYiJi(id);
    }

    @Override
    public b0_2<HttpResult<FaceBean>> fetchFace(RequestBody params) {
        return api.submitFaceCheck(params);
    }

    @Override
    public b0_2<HttpResult<DiseaseBean>> fetchDiseases() {
        return api.getDiseaseHome();
    }

    @Override
    public b0_2<HttpResult<ShareFriendBean>> fetchShareFriends() {
        return api.getShareFriendLink();
    }

    @Override
    public b0_2<HttpResult<AnalysisBean>> fetchAnalysis(String key) {
        return api.getAnalysisOutline(key);
    }

    @Override
    public b0_2<HttpResult<DiseaseAllBean>> fetchAllDiseases() {
        return api.getDiseaseList();
    }

    @Override
    public b0_2<HttpResult<ArrayList<DiseaseBean>>> fetchDiseaseList() {
        return api.getTalratoList();
    }

    @Override
    public b0_2<HttpResult<PicTalratoListBean>> fetchPicAcupoints(String key) {
        return api.selectTalratoOne(key);
    }

    @Override
    public b0_2<HttpResult> submitReport(RequestBody params) {
        return api.submitHandCheck(params);
    }

    @Override
    public b0_2<HttpResult> submitCheckin(RequestBody params) {
        return api.deleteConditioningCenter(params);
    }

    @Override
    public b0_2<HttpResult<VideoBean>> fetchVideo(String key, String className, String other) {
        return api.getLiveRoom(key, className, other);
    }

    @Override
    public b0_2<HttpResult<RandomPriceBean>> fetchRandomPrice(RequestBody params) {
        return api.getRandomPrice(params);
    }

    @Override
    public b0_2<HttpResult<HomeGoodsBean>> fetchHomeGoods() {
        return api.getHomeGoods();
    }

    @Override
    public b0_2<HttpResult> submitSurvey(RequestBody params) {
        return api.saveLiveShare(params);
    }

    @Override
    public b0_2<HttpResult<ConfigBean>> getConfig() {
        return api.getConfig();
    }

    @Override
    public b0_2<HttpResult<NewUserShareFriendBean>> fetchNewUserShareFriend() {
        return api.generateShareLink();
    }

    @Override
    public b0_2<HttpResult<TalratoListBean>> fetchTalratoList() {
        return api.getTalratoCheckList();
    }

    @Override
    public b0_2<HttpResult<ArrayList<TalraToItemBean>>> fetchTalratoItems(String params) {
        return api.getTalratoItems(params);
    }

    @Override
    public b0_2<HttpResult<ArrayList<TalraToItemBean>>> fetchAllTalratoItems() {
        return api.getHotAcupoints();
    }

    @Override
    public b0_2<HttpResult<PersonBean>> fetchPerson() {
        return api.getPersonInfo();
    }

    @Override
    public b0_2<HttpResult<HomeUserBeanItem>> saveHomeUser(RequestBody params) {
        return api.saveHomeUser(params);
    }

    //上传图片
    @Override
    public b0_2<HttpResult> uploadFeedbackPhotos(Map<String, Object> params, List<String> paths, int type) {
        // One form body is built, but only its parts are sent, so text fields and photos travel
        // together as a list of parts.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //遍历map中所有参数到builder
        if (params != null) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                // Values go through string concatenation, so a null value becomes "null" and other
                // objects their toString.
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
                    // Same UTF-8 encoding as uploadImage. The name stays null only if encoding
                    // fails.
                    fileName = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                builder.addFormDataPart("photos", fileName, requestBody);
            }
        }
        // OkHttp's build() throws when no part was added, so a null or empty params together with
        // an empty paths fails here.
        List<MultipartBody.Part> parts = builder.build().parts();
        // Any type other than 1 or 2, including 0 and negatives, is sent as "bug".
        if (type == 1) {
            return api.uploadFeedback("function", parts);
        } else if (type == 2) {
            return api.uploadFeedback("content", parts);
        } else {
            return api.uploadFeedback("bug", parts);
        }

    }

    @Override
    public b0_2<HttpResult<SysBean>> fetchSysConfig() {
        return api.getSysInfo();
    }

    @Override
    public b0_2<HttpResult<NotificationNumBean>> fetchNotificationCount() {
        return api.getRedDotNumber();
    }
}
