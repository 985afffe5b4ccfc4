/*
 * Shows a full-width exit confirmation popup with one of three tips picked at random. Tapping
 * continue only dismisses the popup, while tapping exit ends the process at once through
 * System.exit(0). An exit_dialog event is logged each time the view is created.
 */
package com.pelrara.town.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.helper.DensityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.utils.EventUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ExitDialog extends CenterPopupView {

    TextView tv_exit;
    LinearLayout ln_continue;
    TextView tv_tip;
    private List<String> tips = Arrays.asList("伟大的成功都有细小的坚持开始", "生活的意义在于坚持和累计", "今日事，今日毕");

    public ExitDialog(Context context) {
        super(context);
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(this);
    }


    @Override
    protected int getMaxWidth() {
        return DensityUtils.deviceWidthPX();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    public void showDialog() {
        show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_exit = findViewById(R.id.tv_exit);
        ln_continue = findViewById(R.id.ln_continue);
        tv_tip = findViewById(R.id.tv_tip);
        // nextInt(size) returns 0 to 2, so any of the three tips can appear, and a new pick is
        // made each time onCreate runs.
        tv_tip.setText(tips.get(new Random().nextInt(tips.size())));
        ln_continue.setOnClickListener(v -> dismiss());
        // System.exit stops the whole process without dismissing the popup or finishing any
        // activity first.
        tv_exit.setOnClickListener(v -> System.exit(0));
        EventUtils.logEvent(getContext(),"exit_dialog");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_exit;
    }


}
