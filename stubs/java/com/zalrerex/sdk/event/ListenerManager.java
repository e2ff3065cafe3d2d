// Stand-in for the vendor live SDK's ListenerManager (com.zalrerex.sdk.event): the listeners the app
// registers, by key (16386 popup put, 16387 goods update, 16388 popup delete, ...).
package com.zalrerex.sdk.event;

import java.util.HashMap;
import java.util.Map;

public class ListenerManager {

    public static final int LIVE_IN = 16384;
    public static final int VIDEO_CHANGE = 16385;
    public static final int POPUP_PUT = 16386;
    public static final int GOODS_UPDATE = 16387;
    public static final int POPUP_DELETE = 16388;
    public static final int NOTICE = 16389;
    public static final int CHAT_MESSAGE = 16390;

    private static ListenerManager instance;
    private final Map<Integer, Object> listeners = new HashMap<>();

    public static synchronized ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }

    public synchronized void setListener(int key, Object listener) {
        if (listener == null) {
            listeners.remove(key);
        } else {
            listeners.put(key, listener);
        }
    }

    public synchronized Object getListener(int key) {
        return listeners.get(key);
    }

    public synchronized void clear() {
        listeners.clear();
    }
}
