/*
 * Base for the lecture screens. onCreateView stacks the content built by the subclass and a title
 * TextView in a FrameLayout. It records the current orientation in the "UserInfo" preferences and
 * hides the title in landscape until showLandscapeLectureTitle shows it again. The content is
 * added first, so it is child 0 and the title draws above it. mLectureActionBarBg points to that
 * title view and is null until onCreateView has run.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {

    public View mLectureActionBarBg;

    protected abstract View createContent(Context context);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        layout.addView(createContent(getActivity()));
        TextView title = new TextView(getActivity());
        title.setText(getActivity().getTitle());
        layout.addView(title);
        mLectureActionBarBg = title;
        // The stored value is the Configuration constant, for example 2 for landscape or 1 for
        // portrait.
        int orientation = getResources().getConfiguration().orientation;
        getUserSharedPreferences().edit()
                .putInt("com.udemy.android.sa.ciscoCcnaIn60Days.user.lecture_orientation", orientation).commit();
        // In portrait the title stays visible, so calling showLandscapeLectureTitle then changes
        // nothing.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            title.setVisibility(View.GONE);
        }
        return layout;
    }

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }
}
