package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import unnamed.PdfClickListener;

/**
 * Shows the lecture as an ImageView page whose clicks go to PdfClickListener.
 */
public class PDFLectureFragment extends LectureFragment {

    @Override
    protected View createContent(Context context) {
        ImageView page = new ImageView(context);
        page.setOnClickListener(new PdfClickListener(this));
        return page;
    }
}
