package tosdk.internal.core.ui.activity;

import android.media.MediaPlayer;

import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * The video is ready: its countdown starts, once; a video prepared again (after the screen comes
 * back) keeps the countdown it has.
 */
public class RewardAdPreparedListener implements MediaPlayer.OnPreparedListener {
    private final ToRewardAdActivity activity;
    private final StyleAdEntity entity;

    public RewardAdPreparedListener(ToRewardAdActivity activity, StyleAdEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!ToRewardAdActivity.isCountdownFinished(activity)) {
            ToRewardAdActivity.startCountdown(activity, entity);
        }
    }
}
