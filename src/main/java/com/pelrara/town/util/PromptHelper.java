package com.pelrara.town.util;

import android.app.Activity;

import me.leefeng.promptlibrary.e;

/**
 * 弹窗管理
 */

public class PromptHelper {

    public static void showPrompt(Activity activity, String msg) {
        e loadingDialog = new e(activity);
        loadingDialog.a(msg, true);
    }
}
