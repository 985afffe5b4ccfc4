// Stand-in for a ToSdk internal (not served): reports an ad event to the SDK's server; no such
// server is reached, so the event is logged.
package tosdk.internal.core.report;

import android.util.Log;

import tosdk.internal.core.config.AdUnitConfig;

public class ReportHelper {
    public static void report(int rewardType, AdUnitConfig config, int event, String appId, String uuid,
            String extra, ReportCallback callback) {
        Log.i("ToSdk", "report event " + event + " type " + rewardType + " " + uuid);
    }
}
