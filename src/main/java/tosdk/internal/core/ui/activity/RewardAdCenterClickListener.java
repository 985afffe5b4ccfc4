package tosdk.internal.core.ui.activity;

import android.view.View;

import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * A tap on the reward video's center card is an ad click.
 */
public class RewardAdCenterClickListener implements View.OnClickListener {
    private final ToRewardAdActivity activity;

    public RewardAdCenterClickListener(ToRewardAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToRewardAdActivity.triggerAdClick(activity);
    }
}
