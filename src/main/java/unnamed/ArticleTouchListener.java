package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

// listen for touch events (not just clicks) so the landscape lecture title
// is shown any time the user touches the screen while in landscape
public class ArticleTouchListener implements View.OnTouchListener {

    final ArticleLectureFragment fragment;

    public ArticleTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Acts once per gesture, on release, and not on down or move.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            int orientation = fragment.getUserSharedPreferences().getInt(
                    "com.udemy.android.sa.ciscoCcnaIn60Days.user.lecture_orientation",
                    Configuration.ORIENTATION_PORTRAIT);
            // The title shows only when the saved orientation is landscape and the action bar
            // background is hidden. A missing pref counts as portrait.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && fragment.mLectureActionBarBg
                    .getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
