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

import io.reactivex.b0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.HttpResult;

import okhttp3.RequestBody;

/**
 * Each call returns a b0_2 of HttpResult. Calls typed with a bare HttpResult give the caller no
 * typed payload.
 */
public interface ApiService {

    /**
     * ApiServiceImpl forwards each method to an app.config2.ApiService method whose name often differs
     * from the name here. The call made in the implementation decides which endpoint is hit.
     */
    b0_2<HttpResult<AnalysisBean>> fetchAnalysis(String id);

    b0_2<HttpResult<HomeGoodsBean>> fetchHomeGoods();

    b0_2<HttpResult<PersonBean>> fetchPerson();

    b0_2<HttpResult> submitComment(RequestBody body);

    b0_2<HttpResult<HomeUserBeanItem>> updateHomeUser(RequestBody params);

    b0_2<HttpResult> changePhoneNumber(RequestBody params);

    b0_2<HttpResult<ArrayList<NurseHistoryBean>>> fetchNurseHistory(String id);

    b0_2<HttpResult<BodyBean>> fetchBody(String key);

    b0_2<HttpResult> submitRating(RequestBody params);

    b0_2<HttpResult<HomeUserBean>> fetchHomeUser();

    b0_2<HttpResult<HomeUserBeanItem>> createHomeUser(RequestBody params);

    b0_2<HttpResult<HomeUserBeanItem>> fetchHomeUserItem(RequestBody params);

    b0_2<HttpResult> deleteNurseRecord(String id);

    b0_2<HttpResult> postRecord(RequestBody params);

    b0_2<HttpResult> submitInvite(RequestBody params);

    b0_2<HttpResult<InformationBean>> fetchInformation(String key);

    b0_2<HttpResult<TalratoListBean>> fetchTalratoList();

    b0_2<HttpResult<ArrayList<TalraToItemBean>>> fetchAcupointsByKey(String key);

    b0_2<HttpResult<ArrayList<TalraToItemBean>>> fetchAllTalratoItems();

    b0_2<HttpResult> submitSuggestion(RequestBody params);

    b0_2<HttpResult> logout();

    /**
     * params may be null, but paths may not. type 1 sends "function", type 2 sends "content", and
     * any other value sends "bug".
     */
    b0_2<HttpResult> uploadFeedbackPhotos(Map<String, Object> params, List<String> paths, int type);

    b0_2<HttpResult<PicTalratoListBean>> fetchPicAcupoints(String id);

    /**
     * Sent as a single multipart part named "file", with the file name URL-encoded.
     */
    b0_2<HttpResult<ImageBean>> uploadImage(File file);

    b0_2<HttpResult> checkUpdate();

    b0_2<HttpResult> submitFeedback(RequestBody params);

    b0_2<HttpResult> submitReport(RequestBody params);

    b0_2<HttpResult<ConfigBean>> getConfig();

    b0_2<HttpResult<FaceBean>> fetchFace(RequestBody params);

    b0_2<HttpResult> submitCheckin(RequestBody params);

    b0_2<HttpResult<HomeUserBeanItem>> saveHomeUser(RequestBody params);

    b0_2<HttpResult<ArrayList<TalraToClassBean>>> fetchTalratoClasses();

    b0_2<HttpResult<NotificationNumBean>> fetchNotificationCount();

    b0_2<HttpResult<NewUserShareFriendBean>> fetchNewUserShareFriend();

    b0_2<HttpResult> submitSurvey(RequestBody params);

    b0_2<HttpResult<VerifyBean>> verifyCode(RequestBody params);

    b0_2<HttpResult<ShareFriendBean>> fetchShareFriends();

    /**
     * The three strings are passed in the same order to getLiveRoom.
     */
    b0_2<HttpResult<VideoBean>> fetchVideo(String id, String className, String other);

    b0_2<HttpResult<DiseaseBean>> fetchDiseases();

    b0_2<HttpResult<ArrayList<TalraToItemBean>>> fetchTalratoItems(String type);

    b0_2<HttpResult<VerifyBean>> verifyUser(RequestBody body);

    b0_2<HttpResult<PsychologyBean>> fetchPsychology(String key);

    b0_2<HttpResult<RandomPriceBean>> fetchRandomPrice(RequestBody params);

    b0_2<HttpResult<DiseaseAllBean>> fetchAllDiseases();

    b0_2<HttpResult<TabooBean>> fetchTaboo(String id);

    b0_2<HttpResult<SysBean>> fetchSysConfig();

    b0_2<HttpResult<ArrayList<DiseaseBean>>> fetchDiseaseList();
}
