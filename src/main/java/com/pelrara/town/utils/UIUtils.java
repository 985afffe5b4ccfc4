package com.pelrara.town.utils;

import android.widget.Toast;

import com.sdk.Sdk;

public class UIUtils {
    public static void showToast(String msg) {
        // Uses the application context from Sdk.app(), so it can be called without an Activity or
        // Context at hand.
        Toast.makeText(Sdk.app(), msg, Toast.LENGTH_LONG).show();

    }
}
