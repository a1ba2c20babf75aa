// Stand-in for the sign-in screen, not rebuilt here: it only says "Log in".
package com.udemy.android;

import android.app.Activity;
import android.os.Bundle;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Log in");
    }
}
