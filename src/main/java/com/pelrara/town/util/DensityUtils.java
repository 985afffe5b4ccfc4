package com.pelrara.town.util;

import android.content.Context;

public class DensityUtils {

    /**
     * 根据手机分辨率从 dp 的单位 转成为 px(像素)
     */
    public static float dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }
}
