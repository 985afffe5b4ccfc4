/*
 * Shows short messages to the user. Most public methods build a toast through one of the two
 * private custom builders and show it at once. The two builders differ only in whether the text is
 * a string or a string resource id. showGoldToast forwards to the long text variant, while the
 * String overload of showShort shows a PromptDialog warning on an Activity instead of a toast. No
 * state is kept between calls.
 */
package com.pelrara.town.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrara.town.R;

import me.leefeng.promptlibrary.PromptDialog;

public class ToastUtils {


    /**
     * Inflates cus_toast_layout, puts the message into its toast_text view and returns a toast
     * that is not yet shown; toastType is passed straight to setDuration, so callers give
     * Toast.LENGTH_SHORT or LENGTH_LONG.
     */
    private static Toast custom(@NonNull Context context, @NonNull CharSequence msg, int toastType) {
        Toast toast = new Toast(context);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.cus_toast_layout, null);
        TextView tv = view.findViewById(R.id.toast_text);
        tv.setText(msg);
        // Centers the toast, then moves it 200 pixels down from the center.
        toast.setGravity(Gravity.CENTER, 0, 200);
        toast.setDuration(toastType);
        // Only the TextView found in the inflated layout becomes the toast's view, not the
        // layout's root.
        toast.setView(tv);
        return toast;
    }

    private static Toast custom(@NonNull Context context, @NonNull int resid, int toastType) {
        Toast toast = new Toast(context);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.cus_toast_layout, null);
        TextView tv = view.findViewById(R.id.toast_text);
        tv.setText(resid);
        toast.setGravity(Gravity.CENTER, 0, 200);
        toast.setDuration(toastType);
        toast.setView(tv);
        return toast;
    }

    public static void showGoldToast(Context context, String message)
    {
        showLong(context,message);
    }

    public static void showLong(Context context, String message) {
        Toast toast = custom(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showLong(Context context, int message) {
        Toast toast = custom(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showShort(Context context, int message) {
        Toast toast = custom(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Unlike the other show methods, this one needs an Activity, because it shows a PromptDialog
     * rather than a toast.
     */
    public static void showShort(Activity activity, String msg) {
        PromptDialog promptDialog =new PromptDialog(activity);
        promptDialog.showWarn(msg,true);
    }

    public static void showSuccessful() {
    }
}
