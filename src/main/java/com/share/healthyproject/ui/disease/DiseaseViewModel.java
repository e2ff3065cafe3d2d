/*
 * Loads talrato classes and items, and disease classes and lists, through the repository,
 * publishing each result on its own SingleLiveEvent for the view to observe. Each load method sets
 * its event once per outcome: the list on success, or null when the response is not ok, the
 * content is null, the list is empty, or the request fails. Observers therefore treat null as
 * nothing to show and cannot tell these cases apart. Loading the talrato classes also starts
 * loading the items of the first class, and the right toolbar text closes the screen.
 */
package com.share.healthyproject.ui.disease;

import com.share.healthyproject.ui.talrato.bean.TalraToClassBean;
import com.share.healthyproject.ui.talrato.bean.TalraToItemBean;
import com.share.healthyproject.ui.disease.bean.DiseaseAllBean;
import com.share.healthyproject.ui.disease.bean.DiseaseBean;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import data.AppRepository;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DiseaseViewModel extends ToolbarViewModel<AppRepository> {
    /**
     * Disease classes taken from the class list inside DiseaseAllBean, or null when that list is
     * empty or the load fails.
     */
    public SingleLiveEvent<ArrayList<DiseaseBean>> diseaseClassesLiveData = new SingleLiveEvent<>();
    /**
     * Disease list with only its first entry checked, or null when empty or failed.
     */
    public SingleLiveEvent<ArrayList<DiseaseBean>> diseaseListLiveData = new SingleLiveEvent<>();
    /**
     * Talrato classes with the first entry checked; the items for that checked class arrive
     * separately on talraToItemsLiveData.
     */
    public SingleLiveEvent<ArrayList<TalraToClassBean>> talraToClassesLiveData = new SingleLiveEvent<>();
    /**
     * Talrato items for one meridian id, set by loadTalraToItems, including the automatic load for
     * the first class.
     */
    public SingleLiveEvent<ArrayList<TalraToItemBean>> talraToItemsLiveData = new SingleLiveEvent<>();
    /**
     * Every keyword talrato, set by loadTalraToAllItems.
     */
    public SingleLiveEvent<ArrayList<TalraToItemBean>> talraToAllItemsLiveData = new SingleLiveEvent<>();
    /**
     * Talrato items that match one search keyword, set by loadTalraToItemsByKeyword.
     */
    public SingleLiveEvent<ArrayList<TalraToItemBean>> talraToKeywordItemsLiveData = new SingleLiveEvent<>();

    public DiseaseViewModel(AppRepository repository) {
        super(repository);
    }

    /**
     * 穴位经典
     */
    public void loadTalraToClasses() {
        // The content is a list of classes, and an empty list is published as null just like a
        // failed response, so observers never receive an empty list here.
        model.fetchTalratoClasses()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<ArrayList<TalraToClassBean>>>() {
                               @Override
                               public void onResult(HttpResult<ArrayList<TalraToClassBean>> arrayListHttpResult) {

                                   if (arrayListHttpResult.isOk() && arrayListHttpResult.getContent() != null) {
                                       ArrayList<TalraToClassBean> classBeans = arrayListHttpResult.getContent();
                                       if (classBeans.size() > 0) {
                                           // The item request starts before the class list is
                                           // published; its result arrives separately on
                                           // talraToItemsLiveData.
                                           loadTalraToItems(classBeans.get(0).getMeridianId());
                                           // Marks the first class checked and clears the flag on
                                           // every other class, so no bean keeps a stale
                                           // selection. For example, with classes A, B and C, A
                                           // becomes checked and B and C unchecked, which matches
                                           // the items just requested for A.
                                           for (int i = 0; i < classBeans.size(); i++) {
                                               if (i == 0)
                                                   classBeans.get(0).setCheck(true);
                                               else
                                                   classBeans.get(i).setCheck(false);
                                           }
                                           talraToClassesLiveData.setValue(classBeans);
                                       } else {
                                           talraToClassesLiveData.setValue(null);
                                       }
                                   } else {
                                       talraToClassesLiveData.setValue(null);
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   // super.onError runs the base observer's own error handling
                                   // before the event is set to null.
                                   super.onError(e);
                                   talraToClassesLiveData.setValue(null);
                               }
                           }

                );
    }

    /**
     * 穴位体系
     */
    public void loadTalraToItems(String key) {
        // key is a meridian id, as passed from loadTalraToClasses for the first class.
        model.fetchAcupointsByKey(key)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<ArrayList<TalraToItemBean>>>() {
                               @Override
                               public void onResult(HttpResult<ArrayList<TalraToItemBean>> arrayListHttpResult) {
                                   // An empty item list and a failed response both publish null,
                                   // the same value sent after an error, so one observer branch
                                   // covers all three cases.
                                   if (arrayListHttpResult.isOk() && arrayListHttpResult.getContent() != null) {
                                       ArrayList<TalraToItemBean> classBeans = arrayListHttpResult.getContent();
                                       if (classBeans.size() > 0) {
                                           talraToItemsLiveData.setValue(classBeans);
                                       } else {
                                           talraToItemsLiveData.setValue(null);
                                       }
                                   } else {
                                       talraToItemsLiveData.setValue(null);
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   // The event is set on error too, so whoever waits for this
                                   // class's items still gets a value when the request fails.
                                   super.onError(e);
                                   talraToItemsLiveData.setValue(null);
                               }
                           }

                );
    }

    /**
     * 全部关键词穴位
     */
    public void loadTalraToAllItems() {
        // Loads every keyword talrato at once, with no key.
        model.fetchAllTalratoItems()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<ArrayList<TalraToItemBean>>>() {
                               @Override
                               public void onResult(HttpResult<ArrayList<TalraToItemBean>> arrayListHttpResult) {
                                   // Follows the same rule as the other loads: a list reaches
                                   // talraToAllItemsLiveData only when it holds at least one item.
                                   if (arrayListHttpResult.isOk() && arrayListHttpResult.getContent() != null) {
                                       ArrayList<TalraToItemBean> classBeans = arrayListHttpResult.getContent();
                                       if (classBeans.size() > 0) {
                                           talraToAllItemsLiveData.setValue(classBeans);
                                       } else {
                                           talraToAllItemsLiveData.setValue(null);
                                       }
                                   } else {
                                       talraToAllItemsLiveData.setValue(null);
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   // Errors publish null after the base handling, matching the
                                   // not-ok and empty cases.
                                   super.onError(e);
                                   talraToAllItemsLiveData.setValue(null);
                               }
                           }

                );
    }

    /**
     * 获取关键词所有穴位 获取某一关键词所有穴位
     */
    public void loadTalraToItemsByKeyword(String key) {
        // Unlike loadTalraToItems, key is a search keyword; results go to
        // talraToKeywordItemsLiveData.
        model.fetchTalratoItems(key)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<ArrayList<TalraToItemBean>>>() {
                               @Override
                               public void onResult(HttpResult<ArrayList<TalraToItemBean>> arrayListHttpResult) {
                                   // A keyword with no matches publishes null, the same value as a
                                   // failed search.
                                   if (arrayListHttpResult.isOk() && arrayListHttpResult.getContent() != null) {
                                       ArrayList<TalraToItemBean> classBeans = arrayListHttpResult.getContent();
                                       if (classBeans.size() > 0) {
                                           talraToKeywordItemsLiveData.setValue(classBeans);
                                       } else {
                                           talraToKeywordItemsLiveData.setValue(null);
                                       }
                                   } else {
                                       talraToKeywordItemsLiveData.setValue(null);
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   // Errors publish null after the base handling, so a pending
                                   // search always ends with a value.
                                   super.onError(e);
                                   talraToKeywordItemsLiveData.setValue(null);
                               }
                           }

                );
    }

    /**
     * 疾病经典所有的数据
     */
    public void loadDiseaseClasses() {
        model.fetchAllDiseases()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<DiseaseAllBean>>() {
                               @Override
                               public void onResult(HttpResult<DiseaseAllBean> diseaseBeanHttpResult) {

                                   // Only the class list of DiseaseAllBean is published; the rest
                                   // of the bean is not used here.
                                   if (diseaseBeanHttpResult.isOk() && diseaseBeanHttpResult.getContent() != null) {
                                       DiseaseAllBean classBeans = diseaseBeanHttpResult.getContent();
                                       // Emptiness is checked on the class list rather than on the
                                       // bean itself, so a bean with no classes publishes null.
                                       if (classBeans.getClassList().size() > 0) {
                                           diseaseClassesLiveData.setValue(classBeans.getClassList());
                                       } else {
                                           diseaseClassesLiveData.setValue(null);
                                       }
                                   } else {
                                       diseaseClassesLiveData.setValue(null);
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   super.onError(e);
                                   diseaseClassesLiveData.setValue(null);
                               }
                           }

                );
    }


    /**
     * 疾病列表
     */
    public void loadDiseases() {
        // Same first-entry-checked rule as the talrato classes, but no follow-up request is made
        // for the checked disease.
        model.fetchDiseaseList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<ArrayList<DiseaseBean>>>() {
                               @Override
                               public void onResult(HttpResult<ArrayList<DiseaseBean>> diseaseBeanHttpResult) {

                                   if (diseaseBeanHttpResult.isOk() && diseaseBeanHttpResult.getContent() != null) {
                                       ArrayList<DiseaseBean> classBeans = diseaseBeanHttpResult.getContent();
                                       if (classBeans.size() > 0) {
                                           // Uses the same first-checked loop as the talrato
                                           // classes. For example, with diseases X and Y, X
                                           // becomes checked and Y unchecked before the list is
                                           // published.
                                           for (int i = 0; i < classBeans.size(); i++) {
                                               if (i == 0)
                                                   classBeans.get(0).setCheck(true);
                                               else
                                                   classBeans.get(i).setCheck(false);
                                           }
                                           diseaseListLiveData.setValue(classBeans);
                                       } else {
                                           diseaseListLiveData.setValue(null);
                                       }
                                   } else {
                                       diseaseListLiveData.setValue(null);
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   // Errors publish null after the base handling, like every other
                                   // load in this class.
                                   super.onError(e);
                                   diseaseListLiveData.setValue(null);
                               }
                           }

                );
    }

    /**
     * The right toolbar text closes the screen through the base view model's finish.
     */
    @Override
    public void onRightTextClick() {
        finish();
    }
}
