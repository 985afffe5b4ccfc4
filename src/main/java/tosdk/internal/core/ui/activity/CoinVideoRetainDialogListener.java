package tosdk.internal.core.ui.activity;

import com.to.tosdk.activity.view.ToCoinVideoAdActivity;
import com.to.tosdk.ad.video.ToRewardVideoAd;

import tosdk.internal.core.ad.listener.ListenerHolder;
import tosdk.internal.core.dialog.RetainDialog;

/**
 * 留存弹窗: keep watching resumes the video; leaving closes the screen without the reward.
 */
public class CoinVideoRetainDialogListener implements RetainDialog.Listener {
    private final ToCoinVideoAdActivity activity;

    public CoinVideoRetainDialogListener(ToCoinVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContinue() {
        ToCoinVideoAdActivity.getVideoPlayer(activity).resume();
    }

    @Override
    public void onExit() {
        ToRewardVideoAd ad = ToCoinVideoAdActivity.currentAd;
        ListenerHolder holder = ToCoinVideoAdActivity.getAdManager(activity).getListenerHolder(ad);
        if (holder != null) {
            holder.listener.onAdClose(ad);
        }
        activity.finish();
    }
}
