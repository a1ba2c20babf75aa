/*
 * Loads the logged-in user on a background thread and then, on the main thread, opens the next
 * screen from the splash. A RetrofitError, such as a network failure or a 401 reply, is logged and
 * turns into null, which opens the login flow. A user that loads is stored on the application
 * before the logged-in flow starts, so the next screen can read it.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

public class LoadLoggedInUserTask extends AsyncTask<Void, Void, User> {

    final SplashActivity activity;

    public LoadLoggedInUserTask(SplashStartupTask startupTask, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            // getMe blocks, which is why it runs in doInBackground and not on the main thread.
            return activity.application.api.getMe();
        } catch (RetrofitError e) {
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user == null) {
            SplashActivity.startLoginFlow(activity);
        } else {
            activity.application.user = user;
            SplashActivity.startLoggedInFlow(activity);
        }
    }
}
