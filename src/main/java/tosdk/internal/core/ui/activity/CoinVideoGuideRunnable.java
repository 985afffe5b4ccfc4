package tosdk.internal.core.ui.activity;

import android.view.View;

import com.to.tosdk.activity.view.ToCoinVideoAdActivity;

/**
 * Once the guide is laid out, places it just above the bottom ad bar that it points to.
 */
public class CoinVideoGuideRunnable implements Runnable {
    private final ToCoinVideoAdActivity activity;

    public CoinVideoGuideRunnable(ToCoinVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View guide = ToCoinVideoAdActivity.getGuideView(activity);
        guide.setY(ToCoinVideoAdActivity.getBottomAdView(activity).getY() - guide.getHeight());
    }
}
