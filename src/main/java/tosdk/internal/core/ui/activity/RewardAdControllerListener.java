package tosdk.internal.core.ui.activity;

import com.to.tosdk.activity.view.ToRewardAdActivity;

import tosdk.internal.core.ui.controller.AdController;

/**
 * The reward video screen's listener on its ad controller. The controller reports no state of
 * its own to this screen, so there is nothing to forward.
 */
public class RewardAdControllerListener implements AdController.Listener {

    public RewardAdControllerListener(ToRewardAdActivity activity) {
    }
}
