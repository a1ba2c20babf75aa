package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoClickListener;

/**
 * Plays the lecture in a VideoView with an attached MediaController that is anchored to it. The
 * click listener comes from clickListener(), so a subclass can swap only that part, and controller
 * is public so a listener can reach it.
 */
public class VideoLectureFragment extends LectureFragment {

    public MediaController controller;

    @Override
    protected View createContent(Context context) {
        VideoView video = new VideoView(context);
        controller = new MediaController(context);
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        // clickListener() runs from createContent during onCreateView, so an override must not
        // depend on state set up later.
        video.setOnClickListener(clickListener());
        return video;
    }

    protected View.OnClickListener clickListener() {
        return new VideoClickListener(this);
    }
}
