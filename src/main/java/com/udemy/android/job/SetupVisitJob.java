package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

/**
 * run asks the API for the current visit without blocking and leaves the result to VisitCallback.
 * updateVisitRefreshTimer removes the job still waiting on the main-looper handler and posts a new
 * one 1,800,000 ms (30 × 60 × 1000, or 30 minutes) later, so at most one refresh is ever queued.
 */
public class SetupVisitJob implements Runnable {

    static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the job most recently posted, so the next call can cancel it.
     */
    static SetupVisitJob pending;

    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.api.getVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        handler.removeCallbacks(pending);
        pending = new SetupVisitJob(application);
        handler.postDelayed(pending, 30 * 60 * 1000);
    }
}
