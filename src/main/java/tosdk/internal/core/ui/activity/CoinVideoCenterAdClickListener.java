package tosdk.internal.core.ui.activity;

import android.view.View;

import com.to.tosdk.activity.view.ToCoinVideoAdActivity;

/**
 * A tap on the coin video's center card is an ad click.
 */
public class CoinVideoCenterAdClickListener implements View.OnClickListener {
    private final ToCoinVideoAdActivity activity;

    public CoinVideoCenterAdClickListener(ToCoinVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToCoinVideoAdActivity.triggerAdClick(activity);
    }
}
