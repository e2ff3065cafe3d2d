/*
 * Keeps the goods list's shelf state in step with "goods:put" socket events and tells the UI when
 * it changes. The constructor subscribes at once. setGoodList hands over the list that the handler
 * edits in place; until it is set, or while it is empty, events are dropped. Each payload carries
 * comma-separated ids and a putaway value, matching beans take that value, and the listener
 * fetched from ListenerManager receives the whole list on the UI thread. destroy unsubscribes and
 * drops the cached listener.
 */
package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnGoodsUpdateListener;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.HandlerUtil;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GoodsPutPresenterImpl implements IPresenter {
    private SocketManager socketManager; //socket管理类
    private List<LifeConfig.GoodsBean> goodList; //商品列表
    private OnGoodsUpdateListener goodsUpdateListener; //商品投放监听器

    public GoodsPutPresenterImpl() {
        socketManager = SocketManager.getInstance();
        registerSocketListener();
    }

    public final Emitter.Listener putListener = new Emitter.Listener() {
        //商品投放
        @Override
        public void call(Object... args) {
            if(goodList == null){//如果商品列表为空，则返回
                return;
            }

            if(goodList.isEmpty()){//如果列表为空，则返回
                return;
            }

            // Each argument is handled as its own payload, so one call carrying two matching
            // payloads dispatches twice.
            for (Object object : args) {
                JSONObject json = (JSONObject) object;
                JSONObject data = json.optJSONObject("args");
                String ids = data.optString("ids");

                if(TextUtils.isEmpty(ids)){
                    continue;
                }

                int putaway = data.optInt("putaway"); //上下架状态
                String[] idArr = ids.split(",");

                // split drops trailing empty strings, so an ids value of "," yields an empty array
                // and is skipped here.
                if(idArr.length < 1){
                    continue;
                }

                List<Integer> itemIds = new ArrayList<>();

                // Integer.parseInt throws NumberFormatException on any entry that is not a plain
                // integer, for example "3, 7" with a space, and that exception leaves the handler.
                for (String id : idArr) {
                    itemIds.add(Integer.parseInt(id));
                }

                boolean isUpdate = false;

                // Example: ids "3,7" with putaway 1 set putaway to 1 on the beans with id 3 and id
                // 7 and trigger one dispatch, while ids that match no bean dispatch nothing.
                for (LifeConfig.GoodsBean goods : goodList) {
                    if (itemIds.contains(goods.id)) {
                        goods.putaway = putaway;
                        isUpdate = true;
                    }
                }

                //告知上层商品投放事件
                if (isUpdate) {
                    dispatchGoodsUpdate();
                }
            }
        }
    };

    private void registerSocketListener() {
        if (socketManager == null) {
            return;
        }
        socketManager.on("goods:put", putListener);
    }

    private void unregisterSocketListener() {
        if (socketManager == null) {
            return;
        }
        socketManager.off("goods:put", putListener);
    }

    /**
     * The listener is looked up under key 16387 only while none is cached. The Runnable rereads
     * the field, so a destroy that runs before the posted task prevents the call.
     */
    private void dispatchGoodsUpdate() {
        if (goodsUpdateListener == null) {
            goodsUpdateListener = (OnGoodsUpdateListener) ListenerManager.getInstance().getListener(16387);
        }

        if (goodsUpdateListener != null) {
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OnGoodsUpdateListener listener = goodsUpdateListener;
                    if (listener != null) {
                        listener.onGoodsUpdate(goodList);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
        //移除Socket监听
        unregisterSocketListener();
        //置空事件监听器
        goodsUpdateListener = null;
    }

    public void setGoodList(List<LifeConfig.GoodsBean> goodList) {
        this.goodList = goodList;
    }
}
