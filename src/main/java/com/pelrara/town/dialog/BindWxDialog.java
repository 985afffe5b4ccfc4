/*
 * Shows a full-width centered popup with a caption, a close button and a bind row. The constructor
 * keeps the caption and registers the popup with XPopup so that a back press or an outside tap
 * dismisses it. onCreate sets the caption and wires both buttons. Tapping the bind row calls
 * WxManager.login and dismisses the popup as soon as that call returns.
 */
package com.pelrara.town.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.wxapi.WxManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 绑定微信
 */
public class BindWxDialog extends CenterPopupView {
    private TextView tv_title;
    private ImageView iv_close;
    private LinearLayout ln_bind;
    /**
     * Kept by the constructor; onCreate puts it into tv_title.
     */
    private String title;

    public BindWxDialog(Context context, String title) {
        super(context);
        this.title = title;
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(this);
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup at the full device width in pixels, so the layout decides its own width
        // up to the screen edge.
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
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());
        ln_bind = findViewById(R.id.ln_bind);
        ln_bind.setOnClickListener(v -> {
            //微信登陆
            WxManager.login();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bind_wx;
    }
}
