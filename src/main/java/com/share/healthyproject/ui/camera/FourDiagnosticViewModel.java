/*
 * Drives a multi-shot photo capture for three diagnosis modes chosen by tabType: 1 is tongue, 2 is
 * hand and 3 is face. Each captured file goes through uploadImage, and the URL it returns is
 * appended to the list for the current mode. When that list is full (two tongue, two hand or three
 * face), the URLs are submitted through uploadTongueOrHandImages or uploadFaceImages. Until then,
 * takePhotoEvent asks the view for the next shot. A successful submission opens a result screen
 * and finishes this screen, while a rejected one shows the server message and fires failEvent.
 * When sourceType is 10001, the stored archive id is added to requests and the destination screens
 * change.
 */
package com.share.healthyproject.ui.camera;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import com.share.healthyproject.data.bean.FaceBean;
import com.share.healthyproject.data.bean.FaceListBean;
import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.data.bean.ImageBean;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.ui.webview.WebActivity;

import config.WebUrlConfig;
import app.config2.RouteUrls;

import data.AppRepository;

import io.reactivex.Observable;

import java.io.File;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.JsonUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FourDiagnosticViewModel extends ToolbarViewModel<AppRepository> {
    /**
     * Mode selector read by both commands and every upload path; values outside 1–3 match no
     * branch.
     */
    public ObservableInt tabType = new ObservableInt();
    /**
     * Only the value 10001 is tested; it marks the archive flow.
     */
    public ObservableInt sourceType = new ObservableInt();
    /**
     * Carries the mode of the next shot to take, or 4 after the first face photo.
     */
    public SingleLiveEvent<Integer> takePhotoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> retakeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> flipEvent = new SingleLiveEvent<>();

    /**
     * Server URLs collected by uploadImage; their sizes decide when a submission fires.
     */
    public ObservableArrayList<String> tongueImagePaths = new ObservableArrayList<>();
    public ObservableArrayList<String> faceImagePaths = new ObservableArrayList<>();
    public ObservableArrayList<String> handImagePaths = new ObservableArrayList<>();

    public ObservableInt imageCount = new ObservableInt();
    public ObservableField<String> observableText = new ObservableField<>();
    /**
     * Fired after a submission is rejected, so the view can react to the failure.
     */
    public SingleLiveEvent failEvent = new SingleLiveEvent<>();

    public BindingCommand<Void> retakeCommand = new BindingCommand<>(() -> {
        retakeEvent.call();
    });

    public BindingCommand<Void> flipCommand = new BindingCommand<>(() -> {
        flipEvent.call();
    });

    /**
     * Opens the posture guide page for the current mode; if tabType is not 1–3, the bundle stays
     * empty but WebActivity is still started.
     */
    public BindingCommand<Void> postureGuideCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        if (tabType.get() == 1) {
            bundle.putString("WEB_URL", RouteUrls.getSheYindaoUrl());
            bundle.putString("WEB_TITLE", "舌诊的正确拍照姿势");
        } else if (tabType.get() == 3) {
            bundle.putString("WEB_URL", RouteUrls.getFaceYindaoUrl());
            bundle.putString("WEB_TITLE", "面诊的正确拍照姿势");
        } else if (tabType.get() == 2) {
            bundle.putString("WEB_URL", RouteUrls.getHandYindaoUrl());
            bundle.putString("WEB_TITLE", "手诊的正确拍照姿势");
        }
        startActivity(WebActivity.class,bundle);
    });

    /**
     * The record list type parameter is numbered differently from tabType (tongue 0, face 1, hand
     * 2) and is concatenated with no separator added.
     */
    public BindingCommand<Void> recordsCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        if (tabType.get() == 1) {
            bundle.putString("WEB_TITLE", "舌诊记录");
            bundle.putString("WEB_URL", RouteUrls.getMssListUrl()+"type=0");
        }else if (tabType.get() == 3) {
            bundle.putString("WEB_TITLE", "面诊记录");
            bundle.putString("WEB_URL", RouteUrls.getMssListUrl()+"type=1");
        } else if (tabType.get() == 2) {
            bundle.putString("WEB_TITLE", "手诊记录");
            bundle.putString("WEB_URL", RouteUrls.getMssListUrl()+"type=2");
        }
        startActivity(WebActivity.class,bundle);
    });

    public FourDiagnosticViewModel(AppRepository apiService) {
        super(apiService);
    }

    /**
     * Maps up to three face URLs onto the front, left and right fields in capture order; the last
     * branch reads three entries, so it expects at least three, which uploadImage guarantees by
     * calling this only at size three.
     */
    public void uploadFaceImages() {
        FaceListBean faceListBody;
        if (faceImagePaths.size() == 1) {
            faceListBody = new FaceListBean();
            faceListBody.setFaceImgPath(faceImagePaths.get(0));
        } else if (faceImagePaths.size() == 2) {
            faceListBody = new FaceListBean();
            faceListBody.setFaceImgPath(faceImagePaths.get(0));
            faceListBody.setFaceLeftImgPath(faceImagePaths.get(1));
        } else {
            faceListBody = new FaceListBean();
            faceListBody.setFaceImgPath(faceImagePaths.get(0));
            faceListBody.setFaceLeftImgPath(faceImagePaths.get(1));
            faceListBody.setFaceRightImgPath(faceImagePaths.get(2));
        }
        // The archive id is attached only in the archive flow and only if an archive object is
        // stored.
        if (sourceType.get() == 10001) {
            HomeUserBeanItem archive = (HomeUserBeanItem) SPUtils.getInstance().getObject("USER_ARCHIVES_INFO");
            if (archive != null) {
                faceListBody.setArchivesId(archive.getUserArchivesId());
            }
        }

        String content = JsonUtils.toJson(faceListBody);
        // A null serialization ends the method silently, with no request, toast or failEvent.
        if (content == null) {
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), content);
        Observable<HttpResult<FaceBean>> observable = model.submitFaceImages(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
        observable.subscribe(new LoadingObserver<HttpResult<FaceBean>>(this, false) {
            @Override
            public void onResult(HttpResult<FaceBean> result) {
                if (result.isOk() && null != result.getContent()) {
                    // A response with no subject counts as a non-conforming photo: only a toast is
                    // shown, without failEvent or navigation.
                    if (result.getContent().getSubject() == null) {
                        ToastUtils.showShort("照片不符合规范，请重新拍摄照片");
                    }else {
                        Bundle bundle=new Bundle();
                        // The archive flow goes to FaceSurveyTwoActivity with the jump type, the
                        // bean and its face id; any other flow passes the bean under a different
                        // key to FaceSurveyActivity.
                        if (sourceType.get() == 10001) {
                            bundle.putInt("JUMP_TYPE",10001);
                            bundle.putSerializable("FACE_BEAN", result.getContent());
                            bundle.putString("FACE_ID",result.getContent().getFaceId());
                            startActivity(FaceSurveyTwoActivity.class,bundle);
                        } else {
                            bundle.putSerializable("FACE", result.getContent());
                            startActivity(FaceSurveyActivity.class,bundle);
                        }
                        // Finishing after the launch removes the camera screen from the back
                        // stack.
                        FourDiagnosticViewModel.this.finish();
                    }
                } else {
                    // A rejected submission keeps the screen open and lets the view reset through
                    // failEvent.
                    ToastUtils.showShort(result.getMessage());
                    failEvent.call();
                }
            }
        });
    }

    /**
     * type follows the tabType numbering: 1 submits the tongue list and 2 submits the hand list.
     */
    public void uploadTongueOrHandImages(int type) {

        JSONObject jsonBody = new JSONObject();
        Observable<HttpResult> observable = null;
        try {
            if (sourceType.get() == 10001) {
                HomeUserBeanItem archive = (HomeUserBeanItem) SPUtils.getInstance().getObject("USER_ARCHIVES_INFO");
                if (archive != null) {
                    jsonBody.put("archivesId", archive.getUserArchivesId());
                }
            }

            if (type == 1) {

                // One tongue URL fills only the front field and two add the bottom field; any
                // other size sends no image fields.
                if (tongueImagePaths.size() == 1) {
                    jsonBody.put("tongueFrontImgPath", tongueImagePaths.get(0));
                } else if (tongueImagePaths.size() == 2) {
                    jsonBody.put("tongueFrontImgPath", tongueImagePaths.get(0));
                    jsonBody.put("tongueBottomImgPath", tongueImagePaths.get(1));
                }

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody.toString());
                observable = model.submitTongueImages(requestBody);
            } else if (type == 2) {
                // Hand submission reads two entries, left then right, in capture order.
                jsonBody.put("leftHandImgPath", handImagePaths.get(0));
                jsonBody.put("rightHandImgPath", handImagePaths.get(1));

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody.toString());
                observable = model.submitHandImages(requestBody);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, true) {
                    @Override
                    public void onResult(HttpResult result) {
                        if (result.isOk()) {
                            try {
                                // The response content's string form is parsed as JSON to read
                                // notifyCode, which becomes the callbackId of the non-archive
                                // result URL.
                                JSONObject object = new JSONObject(result.getContent().toString());
                                String callbackId = object.getString("notifyCode");
                                Bundle bundle = new Bundle();
                                if (type == 1) {
                                    // The archive flow opens the archive report with type=0;
                                    // otherwise the identify result page gets type=0, the
                                    // callbackId and jump type 10002.
                                    if (sourceType.get() == 10001) {
                                        bundle.putString("WEB_URL", WebUrlConfig.getArchiveReportUrl() + "&type=0");
                                    } else {
                                        bundle.putString("WEB_URL", RouteUrls.getIdentifyResultUrl() + "type=0&callbackId=" + callbackId);
                                        bundle.putInt("JUMP_TYPE", 10002);
                                    }
                                    // The title is the stored archive's user name in either flow;
                                    // without a stored archive, no title is set.
                                    HomeUserBeanItem archive = (HomeUserBeanItem) SPUtils.getInstance().getObject("USER_ARCHIVES_INFO");
                                    if (archive != null) {
                                        bundle.putString("WEB_TITLE", archive.getUserName());
                                    }
                                } else if (type == 2) {
                                    // Same choice as the tongue branch, using type=2 for hand
                                    // results.
                                    if (sourceType.get() == 10001) {
                                        bundle.putString("WEB_URL", WebUrlConfig.getArchiveReportUrl() + "&type=2");
                                    } else {
                                        bundle.putString("WEB_URL", RouteUrls.getIdentifyResultUrl() + "type=2&callbackId=" + callbackId);
                                        bundle.putInt("JUMP_TYPE", 10002);
                                    }
                                    HomeUserBeanItem archive = (HomeUserBeanItem) SPUtils.getInstance().getObject("USER_ARCHIVES_INFO");
                                    if (archive != null) {
                                        bundle.putString("WEB_TITLE", archive.getUserName());
                                    }
                                }
                                startActivity(WebActivity.class,bundle);
                                FourDiagnosticViewModel.this.finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                            failEvent.call();
                        }
                    }
                });

    }

    /**
     * Uploads one captured file, appends its returned URL to the current mode's list and then
     * either submits the list or asks for another shot.
     */
    public void uploadImage(File file) {
        Observable<HttpResult<ImageBean>> observable = model.uploadImage(file)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
        observable.subscribe(new LoadingObserver<HttpResult<ImageBean>>(this, true) {
            @Override
            public void onResult(HttpResult<ImageBean> result) {
                // A failed upload adds nothing and raises no event.
                if (result.isOk()) {
                    String imgUrl = result.getContent().getUrl();
                    // Tongue mode: the first URL triggers takePhotoEvent(1) and the second submits
                    // both.
                    if (tabType.get() == 1) {
                        tongueImagePaths.add(imgUrl);
                        if (tongueImagePaths.size() == 2) {
                            uploadTongueOrHandImages(tabType.get());
                        } else {
                            takePhotoEvent.setValue(tabType.get());
                        }
                    } else if (tabType.get() == 3) {
                        faceImagePaths.add(imgUrl);
                        // Face mode: after one URL the view gets 4, after two it gets 3, and the
                        // third URL triggers uploadFaceImages.
                        if (faceImagePaths.size() == 3) {
                            uploadFaceImages();
                        } else if (faceImagePaths.size() == 2) {
                            takePhotoEvent.setValue(tabType.get());
                        } else {
                            takePhotoEvent.setValue(4);
                        }
                    } else if (tabType.get() == 2) {
                        handImagePaths.add(imgUrl);
                        // Hand mode works like tongue mode: the first URL asks for another shot
                        // (2) and the second submits both.
                        if (handImagePaths.size() == 2) {
                            uploadTongueOrHandImages(tabType.get());
                        } else {
                            takePhotoEvent.setValue(tabType.get());
                        }
                    }
                }
            }
        });
    }

}
