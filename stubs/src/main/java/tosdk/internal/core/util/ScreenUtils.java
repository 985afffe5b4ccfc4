// Stand-in for a ToSdk internal (not served): shows a screen without the status bar.
package tosdk.internal.core.util;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenUtils {
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
