/*
 * Retrofit endpoints. getVisit is asynchronous and reports to its Callback, while getMe and
 * registerDevice block the calling thread and throw RetrofitError on network failure or a non-2xx
 * status such as 401.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.mime.TypedOutput;

public interface ApiService {

    @GET("/visits/me")
    void getVisit(Callback<Visit> callback);

    @GET("/users/me")
    User getMe();

    @POST("/devices")
    Response registerDevice(@Header("X-User-Key") String userKey, @Body TypedOutput params);
}
