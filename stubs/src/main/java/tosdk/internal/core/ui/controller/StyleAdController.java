// Stand-in for a ToSdk internal (not served): drives a style ad on a screen. Its plain ads open a
// landing page, which the screen does itself; there is no app to download, so handleClick takes
// no click. Shows and clicks are logged, as no report server is reached.
package tosdk.internal.core.ui.controller;

import android.app.Activity;
import android.util.Log;

import com.tmsdk.module.ad.BaseAdEntity;
import com.tmsdk.module.ad.StyleAdEntity;

import tosdk.internal.core.config.AdUnitConfig;

public class StyleAdController extends AdController<StyleAdEntity> {
    public Listener listener;

    public StyleAdController(Activity activity, AdUnitConfig config, StyleAdEntity entity, int rewardType) {
    }

    public void onAdShow(StyleAdEntity entity) {
        Log.i("ToSdk", "show " + entity.mMainTitle);
    }

    public void onAdClick(BaseAdEntity entity) {
        Log.i("ToSdk", "click " + ((StyleAdEntity) entity).mMainTitle);
    }

    public boolean handleClick(BaseAdEntity entity) {
        return false;
    }

    public void release() {
        listener = null;
    }
}
