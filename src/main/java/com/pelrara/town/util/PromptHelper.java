package com.pelrara.town.util;

import android.app.Activity;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 弹窗管理
 */

public class PromptHelper {

    public static void showPrompt(Activity activity, String msg) {
        PromptDialog loadingDialog = new PromptDialog(activity);
        loadingDialog.showWarn(msg, true);
    }
}
