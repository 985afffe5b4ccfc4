package tosdk.internal.core.ui.activity;

import android.view.View;

import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * Five seconds after the screen shows: if the video has not started its countdown by then, the
 * close icon shows, so the viewer is not held by a video that does not play.
 */
public class RewardAdDelayRunnable implements Runnable {
    private final ToRewardAdActivity activity;

    public RewardAdDelayRunnable(ToRewardAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!ToRewardAdActivity.isCountdownFinished(activity)) {
            ToRewardAdActivity.getTopCloseView(activity).setVisibility(View.VISIBLE);
        }
    }
}
