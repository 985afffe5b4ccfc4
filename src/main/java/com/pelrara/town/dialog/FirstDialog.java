/*
 * Shows the first-open gift popup and leads the user to claim it. The breathing iv_open button
 * starts a rotation only when the agreement checkbox is ticked, and when the rotation ends the
 * closed panel rl_open is swapped for the reward panel rl_get. The start button in that panel
 * credits the amount, records today's first open and chains into ClockDialog. Views are looked up
 * and wired only in onCreate, so no view field is usable before the popup has been created. The
 * two underlined titles each open WebActivity with a "URL" extra.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrara.town.R;
import com.pelrara.town.WebActivity;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.AwardRotateAnimation;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.utils.AppUtils;

// 新手开门礼
public class FirstDialog extends CenterPopupView {


    private RelativeLayout rl_open;
    private ImageView iv_open;
    private ImageView iv_close;
    private TextView tv_agreement;
    private TextView tv_private;
    private CheckBox cb_check;
    ImageView iv_light;
    ImageView iv_open_bg;

    RelativeLayout rl_get;
    TextView tv_start;
    /**
     * Amount read from NumberHelper.getRedMoney() in onCreate; it is displayed through getMoney
     * but credited unconverted, so the display and the credit come from one value.
     */
    int number=0;
    private TextView tv_number;

    /**
     * Kept only as the context for the toast shown when the checkbox is unticked.
     */
    private Activity activity;
    public FirstDialog(Context context, Activity activity) {
        super(context);
        this.activity=activity;
        // Back press and outside touch both dismiss this popup; the builder's result is not kept,
        // and showDialog calls show() on this same object.
        new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(this);
    }


    @Override
    protected int getMaxWidth() {
        // The popup may be as wide as the full device width in pixels.
        return DensityUtils.deviceWidthPX();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    public void showDialog(){
        show();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_first_open;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_light=findViewById(R.id.iv_light);
        iv_open_bg=findViewById(R.id.iv_open_bg);
        rl_get=findViewById(R.id.rl_get);
        tv_start=findViewById(R.id.tv_start);
        tv_number=findViewById(R.id.tv_number);

        tv_agreement=findViewById(R.id.tv_agreement);
        tv_private=findViewById(R.id.tv_private);

        // setFlags replaces every paint flag with underline alone, which is why anti-aliasing is
        // switched back on right after; doing it the other way round would lose the underline.
        tv_agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_agreement.getPaint().setAntiAlias(true);
        tv_private.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_private.getPaint().setAntiAlias(true);

        cb_check=findViewById(R.id.cb_check);
        rl_open=findViewById(R.id.rl_open);
        iv_open=findViewById(R.id.iv_open);
        iv_open.startAnimation(AnimationUtils.breath(getContext()));
        tv_agreement.setText("《"+AppUtils.getAppName(getContext())+"用户须知》");
        tv_private.setText("《"+AppUtils.getAppName(getContext())+"用户隐私政策》");
        iv_close=findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("URL", "http://protocol8.app.example/");
                getContext().startActivity(intent);
            }
        });
        tv_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("URL", "http://protocol9.app.example/");
                getContext().startActivity(intent);
            }
        });

        // Read once per onCreate, so the number the start button credits is always the one on
        // screen.
        number= NumberHelper.getRedMoney();
        tv_number.setTypeface(NumberHelper.getTextType());
        tv_number.setText(""+NumberHelper.getMoney(number));

        // Credits with type 6 and the amount shown, dismisses, marks today's first open, then
        // opens ClockDialog. The button takes no second tap, so the gift is credited once.
        tv_start.setOnClickListener(view -> {
            view.setOnClickListener(null);
            ApiHelper.getInstance(getContext()).obtailnGoldTypeNum(6,number,0,0,1);
            dismiss();
            ApiHelper.getInstance(getContext()).saveodayFirstOpenApp();
            new ClockDialog(getContext()).showDialog();
        });

        iv_light.setAnimation(AnimationUtils.light(getContext()));
        iv_open.setOnClickListener(view -> {
             // The checkbox is the only gate; while it is unticked the tap shows a toast and no
             // animation starts.
             if (cb_check.isChecked()){
                 AwardRotateAnimation mRotateAnimation = new AwardRotateAnimation();
                    mRotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The swap waits for the rotation's end, so rl_get and the start
                            // button only appear after the box has finished turning.
                            rl_open.setVisibility(View.GONE);
                            rl_get.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // A repeat count of 0 plays the rotation once.
                    mRotateAnimation.setRepeatCount(0);
                    rl_open.startAnimation(mRotateAnimation);

             }else{
                 Toast.makeText(activity, "请勾选用户协议", Toast.LENGTH_SHORT).show();
             }
        });

    }
}
