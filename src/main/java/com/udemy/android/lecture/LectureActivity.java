/*
 * Shows one lecture fragment whose class name comes from the "lecture" extra, and uses
 * ArticleLectureFragment when that extra is missing.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class LectureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment it already held, so adding
        // one again here would stack a duplicate.
        if (savedInstanceState == null) {
            String lecture = getIntent().getStringExtra("lecture");
            getFragmentManager().beginTransaction().add(android.R.id.content, Fragment.instantiate(this,
                    lecture != null ? lecture : ArticleLectureFragment.class.getName())).commit();
        }
    }
}
