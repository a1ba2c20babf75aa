/*
 * Logs a throwable at error level under the tag "L".
 */
package com.udemy.android.helper;

import android.util.Log;

public class L {

    public static void e(Throwable e) {
        Log.e("L", "error", e);
    }
}
