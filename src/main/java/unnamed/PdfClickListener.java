/*
 * Click listener for a PDF lecture view that shows the landscape lecture title when the stored
 * lecture orientation is landscape and the action bar background is GONE.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

// show landscape title when single tap and we're in landscape
public class PdfClickListener implements View.OnClickListener {

    final PDFLectureFragment fragment;

    public PdfClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The orientation defaults to portrait when none is stored, so a tap does nothing until
        // landscape has been saved.
        int orientation = fragment.getUserSharedPreferences().getInt(
                "com.udemy.android.sa.ciscoCcnaIn60Days.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && fragment.mLectureActionBarBg
                .getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
    }
}
