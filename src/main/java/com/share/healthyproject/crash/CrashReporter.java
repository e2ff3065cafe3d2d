package com.share.healthyproject.crash;

import app.config2.JsonBodies;
import app.config2.RetrofitClient;

import me.goldze.mvvmhabit.http.c_2;
import me.goldze.mvvmhabit.utils.e_2;

public class CrashReporter {

    /**
     * Sends the stack text under the "exception" key and returns at once; the caller gets no
     * result either way.
     */
    public static void reportException(String exceptionStacks) {

        RetrofitClient.getApiService(1)
                .reportCrash(JsonBodies.singleStringField("exception",exceptionStacks))
                .compose(e_2.i())
                .subscribe(new c_2() {
                    // Left empty on purpose, so a reply never affects the app.
                    @Override
                    public void b(Object o) {
                        // the server's answer is ignored
                    }
                });
    }

}
