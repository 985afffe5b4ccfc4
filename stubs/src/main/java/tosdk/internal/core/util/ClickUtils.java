// Stand-in for a ToSdk internal (not served): ignores a tap that comes within half a second of
// the one before (a clock that was set back, as a new test's is, counts as no fast tap).
package tosdk.internal.core.util;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastClickTime = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long gap = now - lastClickTime;
        lastClickTime = now;
        return gap >= 0 && gap < 500;
    }
}
