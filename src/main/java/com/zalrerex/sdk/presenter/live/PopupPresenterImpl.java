/*
 * Tracks popups pushed over four socket events and reports them to the UI. Two lists are kept:
 * dispatchedPopupList holds items already handed to the put listener, and popUpBeanList holds
 * live-end beans (type 3, status 1) that wait until dispatchLiveEndPopup is called. Putting an
 * item replaces or appends it by uuid and posts onPopupPut to the UI thread. Delete and cancel
 * events drop the uuid from both lists and post onPopupDeleteListener only for an item that was
 * dispatched. setPopupList seeds both lists from a full snapshot.
 */
package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnPopupDeleteListener;
import com.zalrerex.sdk.event.OnPopupPutListener;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PopupPresenterImpl implements IPresenter {
    private SocketManager socketManager;
    private List<LifeConfig.PopUpBean> popUpBeanList = new ArrayList<>();
    private List<PopupItem> dispatchedPopupList = new ArrayList<>();

    public PopupPresenterImpl() {
        socketManager = SocketManager.getInstance();
        registerSocketListeners();
    }

    public final Emitter.Listener putListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            for (Object object : args) {
                JSONObject json = (JSONObject) object;
                JSONObject data = json.optJSONObject("args");
                LifeConfig.PopUpBean popUpBean = LifeConfig.PopUpBean.objectFromData(data.toString());
                // Only type 1 with status 1 is shown at once from this event. Every bean, shown or
                // not, still goes through updatePopUpBeanList, so a type 3 bean is held for later.
                if (popUpBean.type == 1 && popUpBean.status == 1) {
                    putPopupBean(popUpBean);
                }

                updatePopUpBeanList(popUpBean);
            }
        }
    };

    public final Emitter.Listener updateListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            for (Object object : args) {
                JSONObject json = (JSONObject) object;
                JSONObject data = json.optJSONObject("args");
                LifeConfig.PopUpBean popUpBean = LifeConfig.PopUpBean.objectFromData(data.toString());

                // Edits never notify the UI; they only change which live-end beans are held.
                updatePopUpBeanList(popUpBean);
            }
        }
    };

    /**
     * For a bean of type 2 or 3, stored entries with its uuid are removed, and a type 3 bean with
     * status 1 is then stored. Example: with one held entry for uuid "a", an incoming type 3,
     * status 1 bean "a" removes it and is appended at the end, while the same bean with status 0
     * only removes it. Type 1 beans leave the list unchanged.
     */
    private void updatePopUpBeanList(LifeConfig.PopUpBean popUpBean) {
        if (popUpBean == null) {
            return;
        }
        for (int i = 0; i < popUpBeanList.size(); i++) {
            if (popUpBeanList.get(i).uuid.equals(popUpBean.uuid)) {
                //移除相同uuid的弹窗
                if (popUpBean.type == 2 || popUpBean.type == 3) {
                    popUpBeanList.remove(i);
                }
            }

        }
        //如果是直播结束弹窗，则添加至列表
        if (popUpBean.type == 3 && popUpBean.status == 1) {
            int index = indexOfPopUpBean(popUpBean.uuid);
            if (index != -1) {
                popUpBeanList.set(index, popUpBean);
            } else {
                popUpBeanList.add(popUpBean);
            }
        }
    }

    public final Emitter.Listener deleteListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Any exception, for example a payload without an args object, ends the loop silently
            // and skips the remaining arguments.
            try {
                for (Object object : args) {
                    JSONObject json = (JSONObject) object;
                    JSONObject data = json.optJSONObject("args");
                    String uuid = data.optString("uuid");
                    //先从内部列表中移除之后，发出通知
                    removeByUuid(uuid);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Cancel is handled exactly like delete.
     */
    public final Emitter.Listener cancelListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                for (Object object : args) {
                    JSONObject json = (JSONObject) object;
                    JSONObject data = json.optJSONObject("args");
                    String uuid = data.optString("uuid");
                    removeByUuid(uuid);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Only the first match in each list is removed. The delete listener under key 16388 is fetched
     * and called only when a dispatched item existed, so removing a bean that is only held
     * notifies no one.
     */
    private void removeByUuid(String uuid) {
        //从需要分发的列表中移除
        Iterator<LifeConfig.PopUpBean> iterator = popUpBeanList.iterator();
        while (iterator.hasNext()) {
            LifeConfig.PopUpBean bean = iterator.next();
            if (TextUtils.equals(bean.uuid, uuid)) {
                iterator.remove();
                break;
            }
        }

        //然后从已分发的列表中移除，并通知上层
        Iterator<PopupItem> dispatchedIterator = dispatchedPopupList.iterator();
        while (dispatchedIterator.hasNext()) {
            PopupItem popupItem = dispatchedIterator.next();
            if (TextUtils.equals(popupItem.uuid, uuid)) {
                dispatchedIterator.remove();

                //通知
                OnPopupDeleteListener listener = (OnPopupDeleteListener) ListenerManager.getInstance().getListener(16388);
                dispatchPopupDelete(popupItem, listener);
                break;
            }
        }
    }

    /**
     * Returns -1 for a missing or empty list, and stops at the first null entry, returning -1 even
     * if a later entry matches.
     */
    private int indexOfPopUpBean(String uuid) {
        if (popUpBeanList == null || popUpBeanList.isEmpty()) return -1;
        for (int i = 0; i < popUpBeanList.size(); i++) {
            if (popUpBeanList.get(i) == null) {
                return -1;
            }
            if (popUpBeanList.get(i).uuid.equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 触发弹窗操作
     */
    private void putPopupBean(LifeConfig.PopUpBean popupBean) {
        putPopupItem(toPopupItem(popupBean));
    }

    /**
     * Dispatching the same uuid twice replaces the stored item rather than adding a duplicate, but
     * the listener is notified each time.
     */
    private void putPopupItem(PopupItem item) {
        boolean isNew = true;
        try {
            for (int i = 0; i < dispatchedPopupList.size(); i++) {
                PopupItem popupItem = dispatchedPopupList.get(i);
                if (TextUtils.equals(popupItem.uuid, item.uuid)) {
                    dispatchedPopupList.set(i, item);
                    isNew = false;
                    break;
                }
            }
        } catch (Exception e) {
        }

        if (isNew) {
            dispatchedPopupList.add(item);
        }

        //通知放弹
        final OnPopupPutListener listener = (OnPopupPutListener) ListenerManager.getInstance().getListener(16386);
        if (listener != null) {
            //post到主线程调用
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onPopupPut(item);
                }
            });
        }

    }

    private void dispatchPopupDelete(final PopupItem item, final OnPopupDeleteListener listener) {
        if (listener != null) {
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onPopupDeleteListener(item);
                }
            });
        }
    }

    /**
     * 转换弹窗内容
     */
    private PopupItem toPopupItem(LifeConfig.PopUpBean bean) {
        return new PopupItem(bean.uuid, bean.img, bean.img1, bean.url, bean.duration, bean.saveButton, bean.title);
    }

    private void registerSocketListeners() {
        if (socketManager == null) {
            return;
        }

        //监听弹窗放弹事件
        socketManager.on("popup:put", putListener);

        //监听弹窗修改事件
        socketManager.on("popup:upt", updateListener);

        //监听弹窗删除事件
        socketManager.on("popup:del", deleteListener);

        //监听弹窗撤销事件
        socketManager.on("popup:cancel", cancelListener);
    }

    private void unregisterSocketListeners() {
        if (socketManager == null) {
            return;
        }

        //取消监听弹窗放弹事件
        socketManager.off("popup:put", putListener);

        //取消监听弹窗修改事件
        socketManager.off("popup:upt", updateListener);

        //取消监听弹窗删除事件
        socketManager.off("popup:del", deleteListener);

        //取消监听弹窗撤销事件
        socketManager.off("popup:cancel", cancelListener);
    }

    @Override
    public void destroy() {
        unregisterSocketListeners();
        if (popUpBeanList != null) {
            popUpBeanList.clear();
            popUpBeanList = null;
        }
    }

    /**
     * Dispatches every held live-end bean. A second call notifies the same uuids again without
     * duplicating dispatched items.
     */
    public void dispatchLiveEndPopup() {
        if (popUpBeanList == null || popUpBeanList.isEmpty()) {
            return;
        }

        for (LifeConfig.PopUpBean item : popUpBeanList) {
            if (item.type != 3 || item.status != 1) {
                continue;
            }

            //放弹
            putPopupBean(item);
        }
    }

    /**
     * Returns the internal list itself, so the caller sees later changes and the caller's edits
     * change presenter state.
     */
    public List<PopupItem> getDispatchedPopupList() {
        return dispatchedPopupList;
    }

    /**
     * 设置弹窗列表
     */
    public void setPopupList(List<LifeConfig.PopUpBean> data) {
        // A null or empty snapshot is ignored and the current state is kept, so it cannot be used
        // to clear popups.
        if (data == null || data.isEmpty()) {
            return;
        }

        //清除过时的数据
        dispatchedPopupList.clear();
        popUpBeanList.clear();

        int type;
        // Here type 2 with status 1 is put and notified, while type 1 with status 1 is recorded as
        // dispatched without a notification, unlike the socket put handler, which notifies type 1.
        // Type 3 beans are held via updatePopUpBeanList.
        for (LifeConfig.PopUpBean item : data) {
            type = item.type;
            if (type == 2 && item.status == 1) {//弹窗
                putPopupBean(item);
            } else if (type == 1 && item.status == 1) {
                dispatchedPopupList.add(toPopupItem(item));
            }

            updatePopUpBeanList(item);
        }
    }
}
