// Stand-in for a ToSdk internal (not served): the base of the SDK's ad screens. It shows the
// screen's layout, lets it bind its views, and logs its ad events (no report server is reached).
package tosdk.internal.core.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.tmsdk.module.ad.StyleAdEntity;

public abstract class BaseAdActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Called by the SDK when an ad's download state changes; the stand-in downloads nothing.
     */
    public abstract void onAdStateChanged();

    public void reportAdEvent(StyleAdEntity entity, String event, int rewardType) {
        Log.i("ToSdk", event + " (type " + rewardType + ") " + entity.mMainTitle);
    }
}
