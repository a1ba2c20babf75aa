/*
 * Holds the state shared across the process: a static instance, the logged-in email and user, and
 * the Retrofit ApiService. onCreate builds the ApiService from UdemyAPIConstants.apiUrl, adds
 * UdemyAPIRequestInterceptor so every call carries the current auth and visit headers, and then
 * starts the first visit fetch right away. registerDeviceToken makes a blocking call, so it must
 * run off the main thread, as PushTokenReceiver's thread does.
 */
package com.udemy.android;

import android.app.Application;

import com.udemy.android.client.ApiService;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedByteArray;

public class UdemyApplication extends Application {

    static UdemyApplication instance;

    public String mLoggedUserEmail;
    public User user;
    public ApiService api;

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getUser(UdemyApplication application) {
        return application.user;
    }

    public static void registerDeviceToken(UdemyApplication application, String userKey, JSONObject params) {
        // The JSON parameters go out as a raw "application/json" body instead of going through
        // Retrofit's converter.
        application.api.registerDevice(userKey,
                new TypedByteArray("application/json", params.toString().getBytes()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before anything else so that getInstance works for code reached from
        // this method.
        instance = this;
        // apiUrl is read only here, so changing it later affects only applications created after
        // the change.
        api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.apiUrl)
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(ApiService.class);
        new SetupVisitJob(this).run();
    }

    public boolean isUfbApp() {
        return false;
    }

    public void addToSharedPref(String key, String value) {
        // commit writes synchronously to the same "UserInfo" file that LectureFragment and the
        // tests read.
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
