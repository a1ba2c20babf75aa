/*
 * Receives a push registration broadcast and starts a new thread that hands DeviceTokenRegistrar
 * the "registration_id" extra and the application's logged-in email, keeping that work out of
 * onReceive, which runs on the main thread.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceTokenRegistrar;

public class PushTokenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The application context is cast to UdemyApplication, so this receiver works only in a
        // process whose Application class is UdemyApplication.
        UdemyApplication application = (UdemyApplication) context.getApplicationContext();
        new Thread(new DeviceTokenRegistrar(application, intent.getStringExtra("registration_id"),
                application.mLoggedUserEmail)).start();
    }
}
