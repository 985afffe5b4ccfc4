package com.pelrara.town.util;

import android.widget.Toast;

import com.sdk.AppState;

/**
 * 确保在主线程
 */

public class ToastHelper {

    public static void showToast(String msg) {
        Toast.makeText(AppState.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
