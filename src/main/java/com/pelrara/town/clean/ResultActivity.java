/*
 * Shows the outcome of one of the tools. onCreate reads the "from" flag and the "pass" value from
 * the Intent and fills the title and description through setResultText. If the inner-ad switch is
 * on, it then loads a full-screen native ad straight away. Otherwise it plays scale animations on
 * the stars and check mark, and each animation's end re-checks the switch. Back, the title bar and
 * the ad's close icon all finish the screen; when AppState.enabled and the switch are both on,
 * they first start ResultInterstitialActivity. Every resume and pause is reported to the analytics
 * agent, with an extra "r_s_p" event on each resume.
 */
package com.pelrara.town.clean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.IAdCallback;
import com.ad.lib.RequestInfo;
import com.controller.IADController;
import com.bumptech.glide.Glide;
import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.config.SupportAction;
import com.sdk.AppState;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ResultActivity  extends Activity implements View.OnClickListener {
	LinearLayout resultStatusTitle;
	LinearLayout secondStatusTitle;
	TextView titleText;
	TextView nameResult;
	TextView nameDesc;
	RelativeLayout backgroundImage;
	LinearLayout adLayout = null;
	private ImageView star1;
	private ImageView star2;
	private ImageView star3;
	private ImageView trueMark;
	/**
	 * Holds one of the SupportAction flags and selects the case in setResultText; the default is 0
	 * when the extra is absent.
	 */
	private int resultType = 0;
	/**
	 * Read with getLongExtra, and its meaning depends on resultType: bytes for clean, a percentage
	 * for battery, a count for ad blocking and degrees for CPU.
	 */
	private long passValue = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
        resultType = getIntent().getIntExtra("from", 0);
        passValue = getIntent().getLongExtra("pass", 0);
		findViews();
		setResultText();
		setListeners();
		// With the switch on, the layout change that onAnimationEnd would make happens at once:
		// the description shows, secondStatusTitle takes weight 2, the background hides and the ad
		// area is revealed before the ad arrives.
		if (IADController.getInstance().isShowInner()) {
		    nameDesc.setVisibility(View.VISIBLE);
	        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) secondStatusTitle.getLayoutParams();
	        params.weight = 2;
	        Button button = new Button(this);
	        button.setLayoutParams(params);
	        secondStatusTitle.setLayoutParams(params);
		    backgroundImage.setVisibility(View.GONE);
		    adLayout.setVisibility(View.VISIBLE);
		    loadResultAd();
		} else {
		    // Each of the four animations ends on its own, so onAnimationEnd runs four times. If
		    // the switch is on by then, loadResultAd is called once per view.
		    playStarAnimation(star1);
		    playStarAnimation(star2);
		    playStarAnimation(star3);
		    playStarAnimation(trueMark);
		}
	}
	
	LinearLayout bigLayout;
    ImageView bigAdFromLogo;
    ImageView bigAdImage;
    ImageView bigAdIcon;
    TextView bigAdTitle;
    TextView bigAdSubtitle;
    Button bigButton;
    ImageView closeAd;
	private void findBigAdViews() {
        bigLayout = (LinearLayout) findViewById(R.id.big_layout);
        bigAdFromLogo = (ImageView) findViewById(R.id.big_ad_from_logo);
        bigAdImage = (ImageView) findViewById(R.id.big_ad_image);
        bigAdIcon = (ImageView) findViewById(R.id.big_ad_icon);
        bigAdTitle = (TextView) findViewById(R.id.big_ad_title);
        bigAdSubtitle = (TextView) findViewById(R.id.big_ad_subtitle);
        bigButton = (Button) findViewById(R.id.big_btn);
        closeAd = (ImageView) findViewById(R.id.close_ad);
    }

    /**
     * Requests a 1080x1920 native ad of type 1 for the first result placement and binds it into
     * the big_* views. adLayout and bigButton are registered with the reporter under the tags
     * "r_s_a_d" and "r_s_c".
     */
    private void loadResultAd() {
        RequestInfo config = new RequestInfo();
        config.setId(AdPlacement.getResultPageId1());
        config.setWidth(1080);
        config.setHeight(1920);
        config.setType(1);
        AdManager.getInstance().getLoader(this, 0).loadNativeAd(config, new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo adObject) {
                if (adObject.getAdIcon() != null) {
                    bigAdFromLogo.setImageBitmap(adObject.getAdIcon());
                }
                // Falls back to the icon URL when the ad has no images.
                if (adObject.getImageList() != null && adObject.getImageList().size() > 0) {
                    Glide.with(ResultActivity.this).load(adObject.getImageList().get(0)).into(bigAdImage);
                } else {
                    Glide.with(ResultActivity.this).load(adObject.getIconUrl()).into(bigAdImage);
                }
                Glide.with(ResultActivity.this).load(adObject.getIconUrl()).into(bigAdIcon);
                bigAdTitle.setText(adObject.getTitle());
                bigAdSubtitle.setText(adObject.getSubtitle());
                List<View> views = new ArrayList<View>();
                views.add(adLayout);
                views.add(bigButton);
                adObject.getReporter().impress(adLayout, views, "r_s_a_d", "r_s_c");
            }

            @Override
            public void onADError() {

            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onVideoClose() {

            }
        });
    }


    @Override
    protected void onResume() {
        // Logged on every resume, not only the first, and before super.onResume.
        MobclickAgent.onEvent(this, "r_s_p");
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
	/**
	 * Scales the view from nothing to full size about its own centre over 1000 ms.
	 */
	private void playStarAnimation(View view) {
		AnimationSet animationSet = new AnimationSet(true);
		ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1,
				0, 1,
				Animation.RELATIVE_TO_SELF, 0.5f,
		        Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(1000);
		animationSet.setDuration(1000);
		animationSet.addAnimation(scaleAnimation);
		view.startAnimation(animationSet); 
		animationSet.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			// The switch is re-checked at each end. When the switch was off at creation, this is
			// the only path that reveals the description.
			public void onAnimationEnd(Animation animation) {
				nameDesc.setVisibility(View.VISIBLE);
                if (IADController.getInstance().isShowInner()) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) secondStatusTitle.getLayoutParams();
                    params.weight = 2;
                    Button button = new Button(ResultActivity.this);
                    button.setLayoutParams(params);
                    secondStatusTitle.setLayoutParams(params);
                    backgroundImage.setVisibility(View.GONE);

                    adLayout.setVisibility(View.VISIBLE);
                    loadResultAd();
                }

			}
		});
	}
	private void findViews() {
		resultStatusTitle = (LinearLayout) findViewById(R.id.result_status_title);
		secondStatusTitle = (LinearLayout) findViewById(R.id.second_status_title);
		titleText = (TextView) findViewById(R.id.title_result);
		nameResult = (TextView) findViewById(R.id.name_result);
		nameDesc = (TextView) findViewById(R.id.name_desc);
		backgroundImage = (RelativeLayout) findViewById(R.id.background_image);
		star1 = (ImageView) findViewById(R.id.start_1);
		star2 = (ImageView) findViewById(R.id.start_2);
		star3 = (ImageView) findViewById(R.id.start_3);
		trueMark = (ImageView) findViewById(R.id.ture);
        adLayout = (LinearLayout) findViewById(R.id.ad_layout);
        findBigAdViews();
	}
	private void setListeners() {
		resultStatusTitle.setOnClickListener(this);
		// closeAd is the close icon in the ad area, and onClick gives it the same exit as the
		// title bar.
		closeAd.setOnClickListener(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
        // The interstitial is started before this screen finishes, so it opens on top of whatever
        // lies beneath. Both AppState.enabled and the ad switch must be on.
        if (AppState.enabled && IADController.getInstance().isShowInner()) {
		    Intent intent = new Intent();
		    intent.setClass(this, ResultInterstitialActivity.class);
		    startActivity(intent);
        }
	    finish();
	}
	@Override
	public void onClick(View v) {
		// Both branches do the same thing: they start the interstitial when both switches allow
		// it, then finish this screen.
		if (v.getId() == R.id.result_status_title) {
	        if (AppState.enabled && IADController.getInstance().isShowInner()) {
		        Intent intent = new Intent();
		        intent.setClass(this, ResultInterstitialActivity.class);
		        startActivity(intent);
	        }
	        finish();
		} else if (v.getId() == R.id.close_ad) {
	        if (AppState.enabled && IADController.getInstance().isShowInner()) {
		        Intent intent = new Intent();
		        intent.setClass(this, ResultInterstitialActivity.class);
		        startActivity(intent);
	        }
	        finish();
	    }
	}
	/**
	 * Fills the title, result and description texts by resultType. A value that matches no case
	 * leaves the layout's own texts.
	 */
	private void setResultText() {
		DecimalFormat df = null;
		switch (resultType) {
		case SupportAction.CLEAN_PHONE_FLAG:
			titleText.setText("清理");
			nameResult.setText("已清理");
			String info = null;
			// Bytes are first bucketed with integer division, then formatted with double division.
			// For example, 1,610,612,736 gives 1536 > 1024, so it shows "1.50GB". Exactly
			// 1,073,741,824 gives 1024, which is not > 1024, so it falls to "1024.00MB". 5,000,000
			// gives 4882 > 1024, so "4.77MB", and 500,000 gives "488KB".
			if (passValue / 1024 / 1024 > 1024) {
			    df = new DecimalFormat("#.00");
			    info = df.format((double) passValue / 1024 / 1024 / 1024) + "GB";
			} else if (passValue / 1024 > 1024) {
			    df = new DecimalFormat("#.00");
			    info = df.format((double) passValue / 1024 / 1024) + "MB";
			} else {
			    info = passValue / 1024 + "KB";
			}
			nameDesc.setText(info + "空间已经释放");
			break;
		case SupportAction.BOOSTER_PHONE_FLAG:
		    titleText.setText("加速");
		    nameResult.setText("已加速");
		    // A float in [0,1) is rounded through "#.0" and parsed back, so 0.37 becomes ".4" and
		    // then 0.4. Adding 0..2 whole seconds gives a result from 0.0 to 3.0. The percentage
		    // comes from nextInt(28) + 70, so it ranges from 70 to 97.
		    float number = new Random().nextFloat();
		    df = new DecimalFormat("#.0");
		    float td = Float.parseFloat(df.format(number));
		    float seconds = td + new Random().nextInt(3);
		    int percent = new Random().nextInt(28) + 70;
			nameDesc.setText("比上次快了"+ seconds +"秒，超过了"
		                     + percent + "%的手机");
			break;
		case SupportAction.VIRUS_FLAG:
		    titleText.setText("杀毒");
		    nameResult.setText("已杀毒");
		    nameDesc.setText("您的手机处于安全状态");
		    break;
        case SupportAction.BATTERY_FLAG:
            titleText.setText("超强省电");
            nameResult.setText("已优化");
            nameDesc.setText("电池使用时间提升"+ passValue + "%");
            break;
        case SupportAction.CONTACT_FLAG:
            titleText.setText("通讯录守卫");
            nameResult.setText("已守卫");
            nameDesc.setText("您的手机通讯录处于安全状态");
            break;
        case SupportAction.AD_FLAG:
            titleText.setText("广告拦截");
            nameResult.setText("已拦截");
            nameDesc.setText("已拦截" + passValue + "个应用弹出广告");
            break;
        case SupportAction.CPU_FLAG:
            titleText.setText("CPU降温");
            nameResult.setText("已降温");
            nameDesc.setText("手机CPU已降温" + passValue + "°C");
            break;
		}
	}

}
