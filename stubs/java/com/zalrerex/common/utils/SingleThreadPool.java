// Stand-in for the vendor live SDK's SingleThreadPool (com.zalrerex.common.utils): one background
// thread that runs the added tasks in order.
package com.zalrerex.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SingleThreadPool {

    private static SingleThreadPool instance;
    private ExecutorService executor;

    public static synchronized SingleThreadPool getInstance() {
        if (instance == null) {
            instance = new SingleThreadPool();
        }
        return instance;
    }

    public synchronized void addTask(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }

    public synchronized void release() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
