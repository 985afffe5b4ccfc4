/*
 * Compound view for one clock grid cell: the constructors that take an AttributeSet inflate
 * item_gv_clock into the view itself and bind its four children, and setStatus then switches the
 * cell to its reward look.
 */
package com.pelrara.town.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrara.town.R;
import com.pelrara.town.helper.NumberHelper;

public class ClockItem extends FrameLayout {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ln_reward)
    LinearLayout lnReward;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.ln_parent)
    LinearLayout lnParent;

    private Context mContext;

    /**
     * Skips initView, so the bound views stay null and setStatus only works on instances created
     * with an AttributeSet.
     */
    public ClockItem(Context context) {
        super(context);
        mContext = context;
    }

    public ClockItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    public ClockItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gv_clock, this);
        ButterKnife.bind(this, view);
        // The number typeface is set once here, so every later setStatus text uses it.
        tvNumber.setTypeface(NumberHelper.getTextType());
    }

    /**
     * Shows the reward row, hides the clock text and swaps the background; no method of this class
     * reverts the change.
     */
    public void setStatus(int money) {
        lnReward.setVisibility(VISIBLE);
        tvClock.setVisibility(GONE);
        lnParent.setBackgroundResource(R.mipmap.ic_have_clock);
        tvNumber.setText("" + NumberHelper.getMoney(money));
    }

}
