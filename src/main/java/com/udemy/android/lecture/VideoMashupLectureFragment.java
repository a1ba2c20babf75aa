/*
 * Keeps the whole video setup and replaces only the click handling, with VideoMashupClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    protected View.OnClickListener clickListener() {
        return new VideoMashupClickListener(this);
    }
}
