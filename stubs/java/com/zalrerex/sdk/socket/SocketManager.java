// Stand-in for the vendor live SDK's SocketManager (com.zalrerex.sdk.socket): the room socket. There is
// no room server here: listeners are kept by event, and what the app emits is delivered to the
// listeners of that event on this side.
package com.zalrerex.sdk.socket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.socket.emitter.Emitter;

public class SocketManager {

    private static SocketManager instance;
    private final Map<String, List<Emitter.Listener>> listeners = new HashMap<>();

    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public synchronized void on(String event, Emitter.Listener listener) {
        List<Emitter.Listener> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        list.add(listener);
    }

    public synchronized void off(String event, Emitter.Listener listener) {
        List<Emitter.Listener> list = listeners.get(event);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void emit(String event, Object... args) {
        List<Emitter.Listener> list;
        synchronized (this) {
            List<Emitter.Listener> current = listeners.get(event);
            list = current == null ? new ArrayList<>() : new ArrayList<>(current);
        }
        for (Emitter.Listener l : list) {
            l.call(args);
        }
    }

    public synchronized void release() {
        listeners.clear();
    }
}
