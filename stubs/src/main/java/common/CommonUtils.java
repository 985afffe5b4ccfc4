// Stand-in for ToSdk's common utilities (not served): a count that holds for today only (kept as
// "day:count" in the SDK's "ToDaySPUtils" preferences), and a toast.
package common;

import android.widget.Toast;

import com.tmsdk.TMSDKContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tosdk.internal.core.util.SpUtils;

public class CommonUtils {

    public static int getTodayInt(String key, int defaultValue) {
        String value = SpUtils.getInstance("ToDaySPUtils").getPreferences().getString(key, null);
        String day = day(System.currentTimeMillis());
        return value != null && value.startsWith(day) ? Integer.parseInt(value.substring(day.length())) : defaultValue;
    }

    public static String formatTodayValue(long time, Integer value) {
        return day(time) + value;
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time)) + ":";
    }

    public static void showToast(String text) {
        Toast.makeText(TMSDKContext.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
