/*
 * Retrofit interface for the log service; both methods POST to the full URL passed on each call,
 * one form-encoded from a field map, the other sending a JSON body and dropping the response body.
 */
package com.zalrerex.liblog.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogApi {

    @POST
    @FormUrlEncoded
    Observable<ResponseBody> postRxRequest(@Url String url,
                                           @FieldMap Map<String, String> map);

    @Headers("Content-Type: application/json")
    @POST
    Observable<Response<Void>> postRequestNoBody(@Url String url,
                                                 @Body RequestBody requestBody);

}
