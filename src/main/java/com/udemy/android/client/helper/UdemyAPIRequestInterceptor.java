package com.udemy.android.client.helper;

import retrofit.RequestInterceptor;

/**
 * Adds the Authorization, X-Visit-Token and X-Visitor-Token headers, each one only when its static
 * value is non-null. The values are read on every request, so a change reaches the next call
 * without rebuilding the RestAdapter.
 */
public class UdemyAPIRequestInterceptor implements RequestInterceptor {

    public static String visitToken;
    public static String visitorToken;

    @Override
    public void intercept(RequestFacade request) {
        if (UdemyAPIConstants.bearerToken != null) {
            request.addHeader("Authorization", "Bearer " + UdemyAPIConstants.bearerToken);
        }
        if (visitToken != null) {
            request.addHeader("X-Visit-Token", visitToken);
        }
        if (visitorToken != null) {
            request.addHeader("X-Visitor-Token", visitorToken);
        }
    }
}
