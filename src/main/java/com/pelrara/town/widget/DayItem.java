/*
 * Reward-day card that reads its images and layout type from XML attributes, inflates
 * item_day_left into itself and binds its children. setStatus turns a GoldRewardEntity into a
 * rounded percentage, target and reward texts and a 0 to 100 progress bar. It then picks the
 * button, box image and light for the given status. showLight only stores a flag that setStatus
 * reads for status 2, so call it first. The claim button hands navigation off by posting a
 * ToTabEvent on the default EventBus.
 */
package com.pelrara.town.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.pelrara.town.DataBean.GoldRewardEntity;
import com.pelrara.town.R;
import com.pelrara.town.event.ToTabEvent;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.NumberHelper;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Progress card for one reward day; its attributes give the closed and open box images, the day
 * icon and the layout type.
 */
public class DayItem extends FrameLayout {


    @BindView(R.id.iv_day)
    ImageView ivDay;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_target_icon_text)
    TextView tvTargetIconText;
    @BindView(R.id.tv_target_money_text)
    TextView tvTargetMoneyText;
    @BindView(R.id.pb)
    RoundCornerProgressBar pb;
    @BindView(R.id.tv_double)
    TextView tvDouble;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_actually)
    TextView tvActually;
    @BindView(R.id.iv_box)
    ImageView ivBox;

    private Context mContext;

    /**
     * Resource ids for the box image, read from day_open and day_close and falling back to
     * ic_back_black when an attribute is absent.
     */
    private int openBg;
    private int closeBg;

    /**
     * Does not call initView, so no attributes are read and no views are bound; setStatus needs a
     * card built with attributes.
     */
    public DayItem(Context context) {
        super(context);
        mContext = context;
    }

    public DayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    public DayItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, attrs);
    }

    @BindView(R.id.iv_light)
    ImageView ivLight;


    private boolean mIsShowLight = false;


    private void initView(Context context, AttributeSet attrs) {
        // The TypedArray is recycled as soon as its values are copied into locals and fields,
        // returning it to the shared pool.
        TypedArray t = mContext.obtainStyledAttributes(attrs, R.styleable.DayItem);
        int icon = t.getResourceId(R.styleable.DayItem_day_icon, R.mipmap.ic_back_black);
        openBg = t.getResourceId(R.styleable.DayItem_day_open, R.mipmap.ic_back_black);
        closeBg = t.getResourceId(R.styleable.DayItem_day_close, R.mipmap.ic_back_black);
        int type = t.getInt(R.styleable.DayItem_day_type, 0);
        t.recycle();

        View view = type == 0 ? LayoutInflater.from(mContext).inflate(R.layout.item_day_left, this) :
                LayoutInflater.from(mContext).inflate(R.layout.item_day_left, this);

        ButterKnife.bind(this, view);
        ivDay.setImageResource(icon);
        tvNumber.setTypeface(NumberHelper.getTextType());
        tvTargetMoneyText.setTypeface(NumberHelper.getTextType());
        tvTargetIconText.setTypeface(NumberHelper.getTextType());
        // tvActually alone gets the bold style of the number typeface.
        tvActually.setTypeface(NumberHelper.getTextType(), Typeface.BOLD);
        tvDouble.setTypeface(NumberHelper.getTextType());
    }


    /**
     * Stores the flag only; nothing is redrawn until the next setStatus call with status 2.
     */
    public void showLight(boolean isShow) {
        mIsShowLight = isShow;
    }

    public void setStatus(int status, GoldRewardEntity rewardEntity) {
        // Actual over target as a float, times 100, rounded half-up to two places: 1234 of 5000
        // gives 24.68, shown as 24.68%. A zero target yields NaN or infinity, for which the
        // BigDecimal constructor throws NumberFormatException.
        double percent = new BigDecimal(((float) rewardEntity.getActualGold() / rewardEntity.getTargetGold()) * 100f)
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvNumber.setText(percent + "%");
        tvTargetIconText.setText("" + rewardEntity.getTargetGold());
        tvTargetMoneyText.setText("预计" + rewardEntity.getExpectedReward() + "元");
        tvDouble.setText("" + rewardEntity.getMultiple());
        // intValue drops the fraction, so 99.99 percent fills the bar to 99 of 100.
        pb.setProgress(new Double(percent).intValue());
        pb.setMax(100);
        // 1 claimable and links to another tab, 2 achieved with actual reward, 3 not started;
        // other values change only the numbers above. Status 2 hides tvGet and the other two
        // show it again, so reused items follow their new status.
        switch (status) {
            case 1:
                tvGet.setVisibility(VISIBLE);
                tvGet.setText("领金币 >");
                ivBox.setImageResource(closeBg);
                tvGet.setClickable(true); //现在可执行
                // Each click posts a new ToTabEvent, and this listener replaces any set by an
                // earlier call.
                tvGet.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ToTabEvent());
                    }
                });
                tvGet.setTextColor(Color.parseColor("#FFFFFFFF"));
                tvGet.setBackgroundResource(R.mipmap.ic_bt_current);
                tvActually.setVisibility(GONE);

                ivLight.setVisibility(VISIBLE);
                // The light animation is attached again on every status 1 call.
                ivLight.setAnimation(AnimationUtils.light(mContext));

                break;
            case 2:
                tvGet.setVisibility(GONE);
                tvActually.setVisibility(VISIBLE);
                tvActually.setText("已达成，实际奖励 " + rewardEntity.getActualReward() + " 元");
                ivBox.setImageResource(openBg);
                // Only status 2 consults showLight; status 1 always shows the light and status 3
                // always hides it.
                if (mIsShowLight) {
                    ivLight.setVisibility(VISIBLE);
                    ivLight.setAnimation(AnimationUtils.light(mContext));
                } else {
                    ivLight.setVisibility(GONE);
                }

                break;
            case 3:
                tvGet.setVisibility(VISIBLE);
                tvGet.setText("待开始");
                tvGet.setClickable(false); //代表未解锁
                tvGet.setTextColor(Color.parseColor("#FFFFFFFF"));
                tvGet.setBackgroundResource(R.mipmap.ic_bt_no_start);
                // Unstarted days keep the closed box, as status 1 does.
                ivBox.setImageResource(closeBg);
                tvActually.setVisibility(GONE);
                ivLight.setVisibility(GONE);
                break;
        }
    }
}
