/*
 * Robolectric tests that point the app at a MockWebServer, which answers every request with one
 * JSON body and the status held in code. They cover the splash routing by token and deep link,
 * storing a visit and arming the 30-minute refresh, saving and sending a push token, and touches
 * in landscape that reveal the lecture title. Static state such as code, the server and the stored
 * bearer token carries over between tests, so a test that changes it must set it back.
 */
package com.udemy.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;

import com.google.gson.Gson;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.dao.model.*;
import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.*;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

import unnamed.VisitCallback;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static MockWebServer server = new MockWebServer();
    /**
     * Prefix that the stored preference keys use.
     */
    static String key = "com.udemy.android.sa.ciscoCcnaIn60Days.";
    /**
     * Status that the dispatcher returns, which tests switch to 401 to make getMe fail.
     */
    static int code = 200;

    /**
     * Robolectric creates the application before the test instance, so getInstance is already set
     * here.
     */
    UdemyApplication app = UdemyApplication.getInstance();
    SharedPreferences prefs = app.getSharedPreferences("UserInfo", 0);

    @BeforeClass
    public static void serve() {
        server.setDispatcher(new Dispatcher() {
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(code)
                        .setBody("{\"id\":7,\"hash\":\"v1\",\"visitor\":{\"hash\":\"u1\"},\"country\":{\"id\":\"TR\"}}");
            }
        });
        // This must run before the application is created so that onCreate builds ApiService
        // against the mock server.
        UdemyAPIConstants.apiUrl = server.url("/").toString();
    }

    /**
     * Runs pending main-looper tasks, then sleeps 20 ms so background threads such as the
     * AsyncTask, the receiver thread and Retrofit's callbacks can move forward.
     */
    static void tick() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    /**
     * Advancing the clock by 1 s passes the splash's 500 ms delay, and up to 200 ticks (about 4 s)
     * wait for the splash to finish before the test checks which screen it started.
     */
    void flow(Intent intent, Class<?> screen) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            tick();
        }
        assertEquals(screen.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashRoutesByTokenKeyAndDeepLink() throws Exception {
        // With no stored token and no link data, the splash goes to login.
        flow(new Intent(), LoginActivity.class);
        // Link data alone is enough to reach LectureActivity even without a token.
        flow(new Intent(Intent.ACTION_VIEW, Uri.parse("lectureapp:x")), LectureActivity.class);
        // With a stored token and email, the splash reaches LectureActivity and the startup copies
        // them into bearerToken and mLoggedUserEmail.
        prefs.edit().putString(key + "user.bearer_token", "tok").putString(key + "user.logged_in_user_email", "a@b")
                .commit();
        flow(new Intent(), LectureActivity.class);
        assertEquals("tok", UdemyAPIConstants.bearerToken);
        assertEquals("a@b", app.mLoggedUserEmail);
        // A 401 makes getMe throw, so the user stays null and the splash goes to login, and code
        // returns to 200 for the other tests.
        code = 401;
        flow(new Intent(), LoginActivity.class);
        code = 200;
    }

    @Test
    public void startStoresVisitAndRestartsTimer() throws Exception {
        // Waits for the visit fetch that onCreate started to write its three keys, using country
        // as the signal.
        for (int i = 0; i < 200 && !prefs.contains(key + "country"); i++) {
            tick();
        }
        assertEquals("v1", prefs.getString(key + "visit", null));
        assertEquals("u1", prefs.getString(key + "visitor", null));
        assertEquals("TR", prefs.getString(key + "country", null));
        // The next scheduled main-looper task should be the visit refresh 30 minutes out.
        assertEquals(30, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMinutes());
        // A Visit with all fields null must leave the stored visit hash as it was.
        new VisitCallback(new SetupVisitJob(app)).success(new Visit(), null);
        assertEquals("v1", prefs.getString(key + "visit", null));
    }

    @Test
    public void pushTokenIsSavedAndRegistered() throws Exception {
        // Sets a user with id 7, which the registration is expected to send as the string "7".
        app.user = new Gson().fromJson("{\"id\":7}", User.class);
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "t1"));
        // Idling the main looper delivers the broadcast, and the receiver then starts its thread.
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request;
        // Skips other requests, such as the startup /visits/me call, until the /devices post
        // arrives.
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (!request.getPath().equals("/devices"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("\"deviceToken\":\"t1\"") && body.contains("\"userId\":\"7\""));
        assertEquals("t1", prefs.getString(key + "device_token", null));
    }

    @Test
    @Config(qualifiers = "land")
    public void touchInLandscapeShowsTitleAndController() throws Exception {
        for (Class<?> type : new Class<?>[] {ArticleLectureFragment.class, PDFLectureFragment.class,
                VideoLectureFragment.class, VideoMashupLectureFragment.class}) {
            LectureFragment lecture = (LectureFragment) Robolectric.buildActivity(LectureActivity.class,
                    new Intent().putExtra("lecture", type.getName())).setup().get().getFragmentManager()
                    .findFragmentById(android.R.id.content);
            // Child 0 is the content view, because LectureFragment adds it before the title.
            View content = ((ViewGroup) lecture.getView()).getChildAt(0);
            // A down event alone must not reveal the title.
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            assertEquals(View.GONE, lecture.mLectureActionBarBg.getVisibility());
            // After the up event and a tick, the title must be visible, and for video fragments
            // the MediaController must be showing.
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            tick();
            assertEquals(View.VISIBLE, lecture.mLectureActionBarBg.getVisibility());
            assertTrue(!(lecture instanceof VideoLectureFragment) || ((VideoLectureFragment) lecture).controller.isShowing());
        }
    }
}
