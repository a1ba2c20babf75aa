/*
 * Shows the lecture as a clickable TextView whose touch events go to ArticleTouchListener. Making
 * it clickable lets the view's own touch handling take in the whole down-to-up gesture.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

    @Override
    protected View createContent(Context context) {
        TextView article = new TextView(context);
        article.setClickable(true);
        article.setOnTouchListener(new ArticleTouchListener(this));
        return article;
    }
}
