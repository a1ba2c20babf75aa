/*
 * Shows the first screen, remembers whether it was opened through a link carrying data, and after
 * a 500 ms delay runs SplashStartupTask on the main thread. onResume and onPause keep a visibility
 * flag that isVisible reports. The static start helpers launch the next screen and finish the
 * splash, and LoadLoggedInUserTask calls them once the user lookup ends. Both the logged-out and
 * the logged-in flow open LectureActivity, and only the login flow opens LoginActivity.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashStartupTask;

public class SplashActivity extends Activity {

    public UdemyApplication application;
    public boolean launchedFromDeepLink;
    boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        // Any intent data, such as "lectureapp:x" in the tests, counts as a deep link, while an
        // intent with no data counts as a normal launch.
        launchedFromDeepLink = getIntent().getData() != null;
        // The Handler is bound to the main looper, so the task runs there 500 ms after creation,
        // or once a test advances the looper clock past that point.
        new Handler().postDelayed(new SplashStartupTask(this), 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        visible = false;
    }

    public boolean isVisible() {
        return visible;
    }

    public static void startLoginFlow(SplashActivity activity) {
        start(activity, LoginActivity.class);
    }

    public static void startLoggedOutFlow(SplashActivity activity) {
        start(activity, LectureActivity.class);
    }

    public static void startLoggedInFlow(SplashActivity activity) {
        start(activity, LectureActivity.class);
    }

    /**
     * Finishing right after starting the next screen removes the splash from the back stack.
     */
    static void start(SplashActivity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }
}
