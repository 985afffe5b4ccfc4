package com.pelrara.town.utils;

import android.widget.Toast;

import com.sdk.AppState;

public class UIUtils {
    public static void showToast(String msg) {
        // Uses the application context from AppState.getContext(), so it can be called without an Activity or
        // Context at hand.
        Toast.makeText(AppState.getContext(), msg, Toast.LENGTH_LONG).show();

    }
}
