/*
 * Unit conversions using the system display metrics rather than any Context's, plus the screen
 * size in pixels.
 */
package com.pelrara.town.helper;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {

    public static float dip2px(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adds 0.5 but stays a float, so rounding only happens if a caller truncates; 10 dp at
        // density 2.75 gives 28.0.
        return dpValue * scale + 0.5f;
    }

    public static float px2dip(final Context context, final float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return pxValue / scale + 0.5f;
    }

    public static int deviceWidthPX() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int deviceHeightPX() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int sp2px(int spValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest; 14 sp at scaledDensity 1.5 is 21.5,
        // which casts to 21.
        return (int) (spValue * scale + 0.5f);
    }

    public static int px2sp(int pxValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

}
