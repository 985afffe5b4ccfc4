/*
 * A centered popup that shows an amount produced by NumberHelper.getMoney from the integer it is
 * given, with a light animation behind it. The constructor stores the number and registers the
 * popup with XPopup, which closes it on back press or an outside touch. showDialog displays it,
 * and onCreate binds the views and fills in the text. Both the close icon and the start button
 * only dismiss it.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class ResultDialog extends CenterPopupView {


    private int number;


    /**
     * number is kept raw and converted only for display in onCreate, so the popup shows whatever
     * getMoney returns for it.
     */
    public ResultDialog(Context context, int number) {
        super(context);
        this.number = number;

        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(this);
    }

    /**
     * The width cap is the full device width in pixels, so the popup may span the screen.
     */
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


    private Activity activity;
    private ImageView iv_close;


    ImageView iv_light;
    ImageView iv_open_bg;
    private TextView tv_number;
    private TextView tv_start;

    @Override
    protected void onCreate() {
        super.onCreate();

        iv_light = (ImageView) findViewById(R.id.iv_light);
        iv_open_bg = (ImageView) findViewById(R.id.iv_open_bg);
        tv_number = (TextView) findViewById(R.id.tv_number);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_start = (TextView) findViewById(R.id.tv_start);

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The amount uses NumberHelper's custom typeface. Prefixing "" turns getMoney's result
        // into a String whatever type it returns.
        tv_number.setTypeface(NumberHelper.getTextType());
        tv_number.setText(""+ NumberHelper.getMoney(number));
        // setAttaches the animation to run when the view is next drawn, rather than starting it at
        // once as startAnimation would.
        iv_light.setAnimation(AnimationUtils.light(getContext()));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_result;
    }
}
