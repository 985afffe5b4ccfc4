/*
 * Stand-in for me.leefeng.promptlibrary (PromptDialog): a warning prompt over the activity, shown as a
 * small dialog with the message that closes itself after two seconds.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

public class PromptDialog {

    private final Activity activity;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showWarn(String msg, boolean withAnim) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView text = new TextView(activity);
        text.setPadding(48, 32, 48, 32);
        text.setText(msg);
        dialog.setContentView(text);
        dialog.show();
        text.postDelayed(dialog::dismiss, 2000);
    }
}
