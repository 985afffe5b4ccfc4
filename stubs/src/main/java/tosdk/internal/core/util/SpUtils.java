// Stand-in for a ToSdk internal (not served): a named SharedPreferences file of the SDK.
package tosdk.internal.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tmsdk.TMSDKContext;

public class SpUtils {
    private final SharedPreferences preferences;

    private SpUtils(String name) {
        preferences = TMSDKContext.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String name) {
        return new SpUtils(name);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }
}
