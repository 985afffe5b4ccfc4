package tosdk.internal.core.ui.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * The video cannot play: playback stays stopped, the countdown text goes and the close icon
 * shows. The error is handled here, so no system dialog appears.
 */
public class RewardAdErrorListener implements MediaPlayer.OnErrorListener {
    private final ToRewardAdActivity activity;

    public RewardAdErrorListener(ToRewardAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ToRewardAdActivity.setPlaybackBlocked(activity, true);
        ToRewardAdActivity.getCountDownView(activity).setVisibility(View.GONE);
        ToRewardAdActivity.getTopCloseView(activity).setVisibility(View.VISIBLE);
        return true;
    }
}
