package tosdk.internal.core.ui.activity;

import android.media.MediaPlayer;

import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * The video has ended: it is not started again when the screen comes back.
 */
public class RewardAdCompletionListener implements MediaPlayer.OnCompletionListener {
    private final ToRewardAdActivity activity;

    public RewardAdCompletionListener(ToRewardAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ToRewardAdActivity.setPlaybackBlocked(activity, true);
    }
}
