/*
 * A centered popup that shows static rules from its layout, with only the close icon wired up. It
 * closes on back press or an outside touch. Building its content binds the close icon and logs the
 * "save_money_guide" event.
 */
package com.pelrara.town.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.pelrara.town.R;
import com.pelrara.town.helper.DensityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.utils.EventUtils;

public class RulesDialog extends CenterPopupView {


    public RulesDialog(Context context) {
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


    /**
     * The view lookups in initView work only after super.onCreate has inflated the layout from
     * getImplLayoutId.
     */
    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    private ImageView iv_close;

    private void initView() {
        iv_close = (ImageView) findViewById(R.id.iv_close);

        iv_close.setOnClickListener(view -> dismiss());
        // Logged from onCreate, so it counts content creations rather than calls to showDialog.
        EventUtils.logEvent(getContext(),"save_money_guide");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rules;
    }
}
