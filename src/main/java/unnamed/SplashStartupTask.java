/*
 * Startup step for the splash screen that routes on the login state stored in the "UserInfo"
 * preferences, and does nothing if the activity is no longer visible. With a stored bearer token,
 * it copies the token into the API constants and the email into the application, then loads the
 * user. Otherwise it clears both and starts either the logged-out flow or the login flow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashStartupTask implements Runnable {

    final SplashActivity activity;

    public SplashStartupTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isVisible()) {

            SharedPreferences userInfo = UdemyApplication.getInstance()
                    .getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

            // Only the key's presence is checked, so a stored token counts as logged in whatever
            // its value.
            if (userInfo.contains("com.udemy.android.sa.ciscoCcnaIn60Days.user.bearer_token")) {
                // already logged in
                UdemyAPIConstants.bearerToken = userInfo.getString(
                        "com.udemy.android.sa.ciscoCcnaIn60Days.user.bearer_token", null);
                activity.application.mLoggedUserEmail = userInfo.getString(
                        "com.udemy.android.sa.ciscoCcnaIn60Days.user.logged_in_user_email", null);
                new LoadLoggedInUserTask(this, activity).execute();
            } else {
                // not logged in
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // The logged-out flow is used only for a deep-link launch whose target does not
                // need a logged-in user, and only when isUfbApp is false. Every other case goes to
                // login.
                if (activity.launchedFromDeepLink
                        && !userInfo.getBoolean("deeplink_needs_logged_in_user", false)
                        && !activity.application.isUfbApp()) {
                    SplashActivity.startLoggedOutFlow(activity);
                } else {
                    SplashActivity.startLoginFlow(activity);
                }
            }
        }
    }

}
