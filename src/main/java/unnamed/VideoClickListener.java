/*
 * Click listener for a video lecture view. A tap shows the landscape lecture title when the stored
 * orientation is landscape and the action bar background is GONE, then shows the playback
 * controller.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoClickListener implements View.OnClickListener {

    final VideoLectureFragment fragment;

    public VideoClickListener(VideoLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int orientation = fragment.getUserSharedPreferences().getInt(
                "com.udemy.android.sa.ciscoCcnaIn60Days.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && fragment.mLectureActionBarBg
                .getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }

        // The controller is shown in any orientation. The null check skips this step when no
        // controller is set.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
