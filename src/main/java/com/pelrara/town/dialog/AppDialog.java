package com.pelrara.town.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * A dialog that a screen keeps open over itself (BaseActivity's back press handles it).
 */
public class AppDialog extends Dialog {

    public AppDialog(Activity activity) {
        super(activity);
    }

    /**
     * Shows the dialog over the given screen, unless that screen is closing.
     */
    public void show(Activity activity) {
        if (!activity.isFinishing()) {
            show();
        }
    }
}
