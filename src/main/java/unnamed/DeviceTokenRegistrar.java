/*
 * Runnable that registers a push device token. It builds device parameters with the current user's
 * id when one is known and adds the token. It then saves the token in the "UserInfo" preferences
 * and passes the parameters and user key to the application's registration call. Any Throwable is
 * logged and swallowed, so run never throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {

    final UdemyApplication application;
    final String deviceToken;
    final String userKey;

    public DeviceTokenRegistrar(UdemyApplication application, String deviceToken, String userKey) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.userKey = userKey;
    }

    @Override
    public void run() {
        try {
            // Stays null when there is no user or the user has no id, and getDeviceParameters is
            // then called with null.
            String userID = null;
            if (UdemyApplication.getUser(application) != null && UdemyApplication.getUser(application)
                    .getId() != null) {
                userID = UdemyApplication.getUser(application).getId().toString();
            }

            JSONObject params = AnalyticsHelper.getDeviceParameters(userID);
            params.put("deviceToken", deviceToken);

            SharedPreferences notifData = application.getSharedPreferences("UserInfo",
                    Context.MODE_PRIVATE);
            Editor editor = notifData.edit();
            // commit writes synchronously, so the token is saved before registration starts, even
            // if registration later throws.
            editor.putString("com.udemy.android.sa.ciscoCcnaIn60Days.device_token", deviceToken).commit();

            UdemyApplication.registerDeviceToken(application, userKey, params);
        } catch (Throwable e) {
            L.e(e);
        }

    }

}
