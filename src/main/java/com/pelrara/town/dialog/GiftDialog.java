/*
 * Plays a coin-gift reveal. The closed box slides in and wobbles, and is then replaced by the
 * header and box-bottom images while seven one-shot star bursts fire from the firework view. One
 * second later, runnable hides the box and bounces in the content that shows the amount and the
 * close button. goldNumber from the constructor is shown as given, and the coin balance line is
 * read once, when the popup is created.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.utils.AnimationListener;
import com.pelrara.town.utils.ViewAnimator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Arrays;
import java.util.List;

public class GiftDialog extends CenterPopupView {

    /**
     * One drawable per burst; startPlay reads indexes 0 to 6, so the list needs at least seven
     * entries.
     */
    private List<Integer> starts= Arrays.asList(R.mipmap.start_one,R.mipmap.start_two,R.mipmap.start_three,R.mipmap.start_four,R.mipmap.start_five,R.mipmap.start_six,R.mipmap.start_seven);
    ImageView iv_open;
    LinearLayout ln_content;
    RelativeLayout firework;
    private RelativeLayout rl_explore;
    ImageView iv_header;
    ImageView iv_close;
    TextView tv_number;
    TextView tv_total;
    ImageView iv_box_bottom;

    /**
     * Shown as a raw count, unlike the balance line, which also shows a getMoney conversion.
     */
    private int goldNumber;


    private Activity activity;
    public GiftDialog(Activity context, int goldNumber) {
        super(context);
        this.activity=context;
        this.goldNumber=goldNumber;
        new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(this);
    }


    @Override
    protected int getMaxWidth() {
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
        return R.layout.dialog_gift;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_explore=findViewById(R.id.rl_explore);
        iv_open=findViewById(R.id.iv_open);
        ln_content=findViewById(R.id.ln_content);
        firework=findViewById(R.id.firework);
        iv_header=findViewById(R.id.iv_header);
        iv_close=findViewById(R.id.iv_close);
        tv_number=findViewById(R.id.tv_number);
        tv_number.setText(""+goldNumber);
        tv_total=findViewById(R.id.tv_total);
        // Reads coin total 0 twice, once raw and once through getMoney, giving "count≈money元"; it
        // is not refreshed after this.
        tv_total.setText("我的金币："+ HubDatabaseHelper.getInstance(getContext()).totalGoldNum(0)+"≈"+ NumberHelper.getMoney(HubDatabaseHelper.getInstance(getContext()).totalGoldNum(0))+"元");
        iv_box_bottom=findViewById(R.id.iv_box_bottom);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Steps run in order: slide in for 1000 ms, rubber for 1000 ms, then the swap and bursts,
        // then the content after a further 1000 ms, about three seconds in all.
        ViewAnimator.animate(iv_open).slideLeftIn().duration(1000)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        ViewAnimator.animate(iv_open).rubber().duration(1000).onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                iv_header.setVisibility(View.VISIBLE);
                                iv_box_bottom.setVisibility(View.VISIBLE);
                                iv_open.setVisibility(View.GONE);
                                headerAnim();
                                startPlay();
                                // Posted through the view, which queues it even once the popup
                                // is closed and detached; it can still run after a close.
                                postDelayed(runnable,1000);
                            }
                        }) .start();
                    }
                })
                .start();

    }

    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // The header's fill-after state would otherwise keep it drawn rotated and shifted, so
            // its animation is cleared before the content takes over; the close button becomes
            // visible only here.
            iv_header.clearAnimation();
            iv_header.setVisibility(View.GONE);
            iv_box_bottom.setVisibility(View.GONE);
            iv_open.setVisibility(View.GONE);
            ln_content.setVisibility(View.VISIBLE);
            iv_close.setVisibility(View.VISIBLE);
            ViewAnimator.animate(ln_content).bounceIn().duration(1100).start();
        }
    };

    public void showStart(int purpleDrawable){
        // Leonids arguments: the host activity, up to 500 particles of the given drawable, each
        // living 800 ms.
        ParticleSystem particleSystem = new ParticleSystem(activity, 500,purpleDrawable, 800);
        particleSystem.setScaleRange(0.3f, 1f);
        particleSystem.setSpeedRange(0.1f, 0.25f);
        particleSystem.setRotationSpeedRange(90, 180);
        particleSystem.setFadeOut(300, new AccelerateInterpolator());
        // Draws particles inside rl_explore, so the bursts stay within the popup's layout.
        particleSystem.setParentViewGroup(rl_explore);
        // Emits 20 particles at once from the firework view's position.
        particleSystem.oneShot(firework, 20);
    }
    public void startPlay(){
        // Seven separate systems, one per star drawable, fired together.
        for (int i=0;i<7;i++){
            showStart(starts.get(i));
        }
    }


    public void headerAnim(){
        // 创建动画集对象
        AnimationSet animationSet = new AnimationSet(true);
        // 添加动画
        animationSet.addAnimation(new RotateAnimation(0, -30));
        // The set shares one interpolator and runs a 0 to -30 degree rotation about the view's
        // top-left corner, a fade-in from 0 to 1 and a 100 px shift left.
        animationSet.addAnimation(new AlphaAnimation(0, 1f));
        animationSet.addAnimation(new TranslateAnimation(0f, -100,0f,0f));
         // 设置动画属性
        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        // Keeps the final pose (rotated -30, opaque, 100 px left) until runnable clears it.
        animationSet.setFillAfter(true);
        // 开启动画animationSet
        iv_header.startAnimation(animationSet);

    }


}
