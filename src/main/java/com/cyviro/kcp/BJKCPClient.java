package com.cyviro.kcp;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientListener;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientType;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;

public class BJKCPClient implements IBJNetworkClient {

    private static final String CLIENT_TAG = "kcp-client";

    static {
        // Runs once when the class loads; if the library cannot be found, class initialization
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("_kcp_client_sdk");
    }

    /**
     * Handle returned by createClient and passed to every per-client native call.
     */
    private long clientHandle;
    private BJNetworkClientListener listener;
    private BJNetworkClientState state = BJNetworkClientState.Offline;
    private String address;
    private String clientName;
    /**
     * A Thread can be started only once, so after it is interrupted it is replaced by a clone that
     * carries over the pending queue.
     */
    private SendThread sendThread;

    public BJKCPClient(String name) {
        this(name, null);
    }

    public BJKCPClient(String name, String address) {
        clientHandle = createClient(address);
        this.clientName = name;
        this.sendThread = new SendThread();
    }

    /**
     * Runs the lookup on an AsyncTask and blocks on get() until it finishes. Returns null if
     * resolution fails or the wait is interrupted.
     */
    private static String resolveHost(String host) {
        String ip = null;
        HostResolveTask task = new HostResolveTask();
        AsyncTask<String, Integer, String> future = task.execute(host);
        try {
            ip = future.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        // After a normal get() the task has already ended; after an interruption, these calls ask
        // a still-running lookup to stop.
        future.cancel(true);
        task.cancel(true);
        return ip;
    }

    private void notifyConnectFailure(int code) {
        setState(BJNetworkClientState.Offline);
        if (listener != null) {
            listener.onFailure(this, new IOException("connect fail code " + code));
        }
    }

    private void onConnected() {
        setState(BJNetworkClientState.Connected);
        // Starts the sender only if it has never been started; a clone made on disconnect is NEW,
        // so after a reconnect the fresh thread starts here.
        if (sendThread.getState() == Thread.State.NEW) {
            sendThread.start();
        }
    }

    private void handleDisconnect(int code) {
        if (sendThread != null) {
            // Interrupting ends run(); the clone keeps the messages still queued, so they can be
            // sent once a new sender starts.
            sendThread.interrupt();
            sendThread = sendThread.clone();
        }
        setState(BJNetworkClientState.Offline);
        // a non-zero code is reported as a failure instead of a close
        if (code != 0 && listener != null) {
            listener.onFailure(this, new IOException("kcp client onDisconneted code " + code));
        } else if (listener != null) {
            listener.onClose(this);
        }
    }

    private void dispatchMessage(String message) {
        if (listener != null) {
            listener.onMessage(this, message);
        }
    }

    private void setState(BJNetworkClientState state) {
        // Setting the current state again is ignored, so the listener hears only real transitions.
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (this.listener != null) {
            this.listener.onStateChanged(this, this.state);
        }
    }

    public static void initLogDirectory(Context context) {
        File logDir = new File(context.getExternalFilesDir(""), "kcpLog");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        // A static native call, so the log path is not tied to any one client handle.
        setKCPLogPath(logDir.getAbsolutePath());
    }

    @Override
    public synchronized void connect() {
        // Only an Offline client begins a connect; a call while Connecting or Connected returns
        // silently.
        if (state != BJNetworkClientState.Offline) {
            return;
        }
        if (TextUtils.isEmpty(address)) {
            throw new NullPointerException("url is empty!");
        }
        setState(BJNetworkClientState.Connecting);

        int firstColon = address.indexOf(":");
        int secondColon = address.lastIndexOf(":");
        String schema = address.substring(0, firstColon);
        String host = address.substring(firstColon + 3, secondColon);
        String portStr = address.substring(secondColon + 1);

        // Only "kcp" or "KCP" is accepted, so "Kcp" fails with a url error.
        if (!TextUtils.equals("kcp", schema) && !TextUtils.equals("KCP", schema)) {
            setState(BJNetworkClientState.Offline);
            if (listener != null) {
                listener.onFailure(this, new IOException("url error"));
            }
            return;
        }

        // The host is replaced by its resolved IP; an unresolvable host or an empty port ends in a
        // url error.
        host = resolveHost(host);
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(portStr)) {
            setState(BJNetworkClientState.Offline);
            if (listener != null) {
                listener.onFailure(this, new IOException("url error"));
            }
            return;
        }
        // A non-numeric port throws NumberFormatException to the caller.
        int port = Integer.parseInt(portStr);
        int code = connect(host, port, clientHandle);
        // Zero means native connect accepted the request. The state stays Connecting, and a
        // started sender is swapped for an unstarted clone so that onConnected can start it.
        if (code == 0) {
            if (sendThread.getState() != Thread.State.NEW) {
                sendThread = sendThread.clone();
            }
        } else {
            setState(BJNetworkClientState.Offline);
            if (listener != null) {
                listener.onFailure(this, new IOException("connect error code " + code));
            }
        }
    }

    @Override
    public void disconnect() {
        if (sendThread != null) {
            sendThread.interrupt();
            sendThread = sendThread.clone();
        }
        setState(BJNetworkClientState.Offline);
        if (listener != null) {
            listener.onClose(this);
        }
        // The listener is dropped after onClose, so later events reach no one.
        listener = null;
        release(clientHandle);
    }

    public void onNetworkSwitch(int netType) {
        notifyNetworkSwitch(netType, clientHandle);
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getClientName() {
        if (clientName == null) {
            clientName = "BJKCPClient";
        }
        return clientName;
    }

    @Override
    public BJNetworkClientType getClientType() {
        return BJNetworkClientType.KCP;
    }

    @Override
    public List<BJMessageBody> getRequestQueue() {
        // Returns a copy of the pending messages; a message the sender has already taken out is
        // not included.
        return new ArrayList<>(sendThread.queue);
    }

    @Override
    public BJNetworkClientState getState() {
        return state;
    }

    public void applyClientInfo(Map<String, String> info) {
        setClientInfo(info, clientHandle);
    }

    public void applyConnectionTimeout(int timeout) {
        setConnectionTimeout(timeout, clientHandle);
    }

    @Override
    public void sendMessage(String message) {
        sendMessage(message, defaultRetryCount);
    }

    @Override
    public void sendMessage(final String message, int expire) {
        // A negative expire falls back to defaultRetryCount: -1 gives 5 unless the default was
        // changed, while 0 stays 0. Empty or null messages are dropped.
        int retryCount = expire < 0 ? defaultRetryCount : expire;
        if (!TextUtils.isEmpty(message)) {
            // Messages may be queued while offline; they wait until a running sender takes them.
            sendThread.enqueue(message, retryCount);
        }
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    @Override
    public void setListener(BJNetworkClientListener listener) {
        this.listener = listener;
    }

    private native long createClient(String address);

    private native int connect(String host, int port, long clientHandle);

    private native void release(long clientHandle);

    private native void setConnectionTimeout(int timeout, long clientHandle);

    private native void notifyNetworkSwitch(int netType, long clientHandle);

    private native void setClientInfo(Map<String, String> info, long clientHandle);

    private native int send(String message, long clientHandle);

    private static native void setKCPLogPath(String logPath);

    public static native void releaseKCPLogPath();

    /**
     * Public and mutable, and read on each send call, so a change applies only to messages queued
     * after it.
     */
    public static int defaultRetryCount = 5;

    /**
     * Daemon sender that owns the pending queue: it blocks on take(), sends each message and loops
     * until interrupted.
     */
    public class SendThread extends Thread implements Cloneable {
        private LinkedBlockingQueue<BJMessageBody> queue = new LinkedBlockingQueue<>();

        private SendThread() {
            super("SendMessageThread");
            setDaemon(true);
        }

        public void enqueue(String message, int retryCount) {
            BJMessageBody body = new BJMessageBody(message, retryCount);
            body.retryCount = retryCount;
            queue.add(body);
        }

        @Override
        public SendThread clone() {
            SendThread sendThread = new SendThread();
            // Copies the queue at clone time, so the old and new threads never share one queue.
            sendThread.queue = new LinkedBlockingQueue<>(queue);
            return sendThread;
        }

        @Override
        public void run() {
            BJMessageBody message = null;
            while (!Thread.interrupted()) {
                // The first pass has no message yet; after that, each taken message is sent once
                // per loop before the next take.
                if (message != null) {
                    int res = BJKCPClient.this.send(message.getContent(), clientHandle);
                    if (res != 0) {
                        // A failed message goes back to the tail while retryCount is zero or more,
                        // losing one each time. A message starting at 5 is sent seven times in all
                        // (at 5, 4, 3, 2, 1, 0 and -1) before onSentMessageFailure. Other queued
                        // messages are sent between its retries.
                        if (message.retryCount >= 0) {
                            --message.retryCount;
                            queue.add(message);
                        } else {
                            if (BJKCPClient.this.listener != null) {
                                BJKCPClient.this.listener.onSentMessageFailure(BJKCPClient.this, message);
                            }
                        }
                    }
                }

                try {
                    // take() blocks while the queue is empty; an interrupt during the wait ends
                    // the loop.
                    message = queue.take();
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * Resolves one hostname to its IP text on a background thread; onPostExecute also stores the
     * result in address, while resolveHost reads it from get().
     */
    public static class HostResolveTask extends AsyncTask<String, Integer, String> {
        public String address;

        private HostResolveTask() {
        }

        @Override
        public String doInBackground(String... hostname) {
            String addressString = null;
            try {
                // Only the first argument is used; an unknown host leaves the result null.
                addressString = InetAddress.getByName(hostname[0]).getHostAddress();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            return addressString;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            address = s;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}
