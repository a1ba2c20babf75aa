/*
 * Click listener for a mashup lecture view. It reads the lecture orientation the user stored,
 * defaulting to portrait, and shows the title only in landscape while the action bar background is
 * GONE. The controller step runs whatever the orientation.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

// show landscape title (if we're in landscape) & video controller with single click
public class VideoMashupClickListener implements View.OnClickListener {

    final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int orientation = fragment.getUserSharedPreferences().getInt(
                "com.udemy.android.sa.ciscoCcnaIn60Days.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && fragment.mLectureActionBarBg
                .getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }

        // While no controller is set, a click can affect only the title.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }

}
