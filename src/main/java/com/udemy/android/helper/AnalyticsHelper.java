/*
 * Builds the device JSON from the user id, Build.MODEL and the OS release string, and the chained
 * put calls return the same object.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {

    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        return new JSONObject().put("userId", userId).put("model", Build.MODEL)
                .put("osVersion", Build.VERSION.RELEASE);
    }
}
