/*
 * Detects the first run after the installed version code has risen above the one saved in
 * SharedPrefConfig. When it has, the saved current version is moved to the last-version slot and
 * the installed code and name are saved as current.
 */
package com.pelrara.town.version;

import android.content.Context;

import com.pelrara.town.utils.SharedPrefConfig;
import com.sdk.utils.VerstionUtils;

public class VersionManager {


    public static boolean checkVersion(Context context)
    {
        boolean is_version_change=false;
        int lastVersion= SharedPrefConfig.getInstance(context).getCurrentVersionCode();
        int currentVersion= VerstionUtils.getLocalVersion(context);

        // With a strict comparison, equal or lower codes return false and store nothing; saved 3
        // and installed 4 returns true, and the next call sees 4 against 4 and returns false.
        if(lastVersion<currentVersion)
        {
            is_version_change=true;
            // This must run before the next line, since it reads the current values that the next
            // line overwrites.
            SharedPrefConfig.getInstance(context).setLastVersion(SharedPrefConfig.getInstance(context).getCurrentVersionCode(), SharedPrefConfig.getInstance(context).getCurrentVersionName());
            SharedPrefConfig.getInstance(context).setCurrentVersion(VerstionUtils.getLocalVersion(context),VerstionUtils.getLocalVersionName(context));
        }
        return is_version_change;


    }
}
