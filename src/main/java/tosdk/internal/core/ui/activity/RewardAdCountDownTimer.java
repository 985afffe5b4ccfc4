package tosdk.internal.core.ui.activity;

import android.view.View;

import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToRewardAdActivity;
import com.to.tosdk.ad.video.ToRewardVideoAd;

import tosdk.internal.core.ad.listener.ListenerHolder;
import tosdk.internal.core.timer.PausableCountDownTimer;

/**
 * The reward video's countdown: the seconds left in the top corner; at zero the reward is
 * reported, the close icon shows and the center card comes up.
 */
public class RewardAdCountDownTimer extends PausableCountDownTimer {
    private final ToRewardAdActivity activity;
    private final StyleAdEntity entity;

    public RewardAdCountDownTimer(ToRewardAdActivity activity, long millisInFuture, long countDownInterval,
            StyleAdEntity entity) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ToRewardAdActivity.getCountDownView(activity).setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        ToRewardAdActivity.getCountDownView(activity).setVisibility(View.GONE);
        ToRewardAdActivity.getTopCloseView(activity).setVisibility(View.VISIBLE);
        ToRewardVideoAd ad = ToRewardAdActivity.currentAd;
        ListenerHolder holder = ToRewardAdActivity.getCoinManager(activity).getListenerHolder(ad);
        if (holder != null) {
            holder.listener.onVideoReward(ad);
        }
        ToRewardAdActivity.showCenterAd(activity, entity);
    }
}
