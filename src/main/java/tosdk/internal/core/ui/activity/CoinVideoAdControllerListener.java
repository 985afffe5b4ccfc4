package tosdk.internal.core.ui.activity;

import com.to.tosdk.activity.view.ToCoinVideoAdActivity;

import tosdk.internal.core.ui.controller.AdController;

/**
 * The coin video screen's listener on its ad controller. The controller reports no state of its
 * own to this screen, so there is nothing to forward.
 */
public class CoinVideoAdControllerListener implements AdController.Listener {

    public CoinVideoAdControllerListener(ToCoinVideoAdActivity activity) {
    }
}
