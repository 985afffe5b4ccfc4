/*
 * Runs the boost screen. onCreate reads the saved "boost_time" stamp to choose between a countdown
 * and an immediate jump to ResultActivity, stamps the current time, kills other packages'
 * processes, and then either loads a native ad or hides the ad placement. countdownHandler drives
 * the countdown by re-posting itself every 400 ms, and at zero a delayed Runnable opens
 * ResultActivity with the booster flag and passValue. The destroyed flag is shared by onDestroy,
 * onClick and that Runnable. Back is swallowed, so the screen moves on through the countdown, a
 * tap on second_status_title, or the recent-boost jump.
 */
package com.pelrara.town.clean;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BoosterActivity extends Activity implements View.OnClickListener{

	TextView sizeText;
	ImageView closeAd;
	LinearLayout secondStatusTitle;
	Handler handler = new Handler();
	/**
	 * Set when the screen leaves, in onDestroy or after the tap in onClick. The delayed Runnable
	 * in countdownHandler checks it so it does not open ResultActivity a second time.
	 */
	private boolean destroyed = false;
	int countdown;
	/**
	 * The starting countdown, copied after the branch in onCreate and sent to ResultActivity as
	 * the "pass" extra.
	 */
	int passValue;
	private RelativeLayout adPlacement;
	private LinearLayout cleanLayout;

    /**
     * True when the stamp is under two whole minutes old, because the elapsed time is truncated to
     * minutes. For example, 90 s gives 1, which is not > 1, so it counts as recent, while 120 s
     * gives 2 and does not. A stamp in the future gives zero or less and also counts as recent.
     */
    private boolean isBoostedRecently(long last) {
	    long timeInterval = (System.currentTimeMillis() - last) / (1000 * 60);
	    if (timeInterval > 1) {
	        return false;
	    }
	    return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_booster);
		findViews();
		setListeners();
		Random rand = new Random();
		// This first draw (0..4) is always replaced in one of the three branches below.
		countdown = rand.nextInt(5);
		SharedPreferences share = getSharedPreferences("usage", MODE_PRIVATE);
		long last = share.getLong("boost_time", 0);
		if (last == 0) {
		    rand = new Random();
		    countdown = 5 + rand.nextInt(10);
		    countdownHandler.sendEmptyMessage(0);

		} else {
		    // Boosted recently, so ResultActivity opens at once without a "pass" extra and this
		    // screen finishes. The lines after this if/else still run, so the stamp is refreshed,
		    // processes are killed and the ad may still be requested.
		    if (isBoostedRecently(last)) {
		        countdown = 0;
		        Intent intent = new Intent();
		        intent.putExtra("from", SupportAction.BOOSTER_PHONE_FLAG);
		        intent.setClass(BoosterActivity.this, ResultActivity.class);
		        startActivity(intent);
		        finish();
		    } else {
		        rand = new Random();
		        countdown = 3 + rand.nextInt(10);
		        countdownHandler.sendEmptyMessage(0);
		    }
		}
	    passValue = countdown;
        // The stamp is written on every creation, including the recent-boost path, so repeated
        // opens within two minutes of each other keep skipping the countdown.
        share.edit().putLong("boost_time", System.currentTimeMillis()).commit();
		// This shows the starting value first; the handler message queued above only runs after
		// onCreate returns and then decrements it.
		sizeText.setText(countdown + "");
		killBackgroundApps(this);
		if (IADController.getInstance().isShowInner()) {
		    loadBoostAd();
		} else {
	        adPlacement.setVisibility(View.GONE);
		    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cleanLayout.getLayoutParams();
		    // LayoutParams margins are in pixels, so this is 255 px whatever the screen density.
		    lp.topMargin = 255;
		    cleanLayout.setLayoutParams(lp);
		}
	}

    /**
     * For every process whose importance value is at or above IMPORTANCE_FOREGROUND, each listed
     * package other than this app's own is killed. A higher number means less important, so this
     * covers the foreground and everything below it. API levels above 8 use
     * killBackgroundProcesses, which needs the KILL_BACKGROUND_PROCESSES permission, and older
     * ones use restartPackage. A null process list does nothing.
     */
    public void killBackgroundApps(Context ctx) {
        ActivityManager am = (ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE);
        final List<RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if(runningApps != null) {
            for(int i = 0; i < runningApps.size(); i++) {
                RunningAppProcessInfo processInfo = runningApps.get(i);
                String pkgLists[] = processInfo.pkgList;
                if(processInfo.importance >= RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for(int k = 0; k < pkgLists.length; k++) {
                        if(!pkgLists[k].equals(ctx.getPackageName())) {
                            if (Build.VERSION.SDK_INT > 8) {
                                am.killBackgroundProcesses(pkgLists[k]);
                            } else {
                                am.restartPackage(pkgLists[k]);
                            }
                        }
                    }
                }
            }
        }
    }

    LinearLayout bigLayout;
    ImageView bigAdFromLogo;
    ImageView bigAdImage;
    ImageView bigAdIcon;
    TextView bigAdTitle;
    TextView bigAdSubtitle;
    Button bigButton;

    private void findBigAdViews() {
        bigLayout = (LinearLayout) findViewById(R.id.big_layout);
        bigAdFromLogo = (ImageView) findViewById(R.id.big_ad_from_logo);
        bigAdImage = (ImageView) findViewById(R.id.big_ad_image);
        bigAdIcon = (ImageView) findViewById(R.id.big_ad_icon);
        bigAdTitle = (TextView) findViewById(R.id.big_ad_title);
        bigAdSubtitle = (TextView) findViewById(R.id.big_ad_subtitle);
        bigButton = (Button) findViewById(R.id.big_btn);
    }

    /**
     * Requests a 1280x720 native ad of type 1 for the unlock placement. The callback fills the
     * big_* views and registers bigLayout and bigButton with the reporter under the tags "j_s_a_d"
     * and "j_s_c".
     */
    private void loadBoostAd() {
        RequestInfo config = new RequestInfo();
        config.setId(AdPlacement.getUnlockBigId());
        config.setWidth(1280);
        config.setHeight(720);
        config.setType(1);
        AdManager.getInstance().getLoader(this, 0).loadNativeAd(config, new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo adObject) {
                if (adObject == null) {
                    return;
                }
                // Any exception while binding is swallowed, which leaves whichever views were
                // already filled.
                try {
                    // The load is asynchronous, and onCreate may already have called finish() on
                    // the recent-boost path, so a late ad is dropped.
                    if (isFinishing()) {
                        return;
                    }
                    adPlacement.setVisibility(View.VISIBLE);
                    closeAd.setVisibility(View.VISIBLE);
                    // closeAd is handed to the reporter's dislike binding, not to this activity's
                    // onClick.
                    adObject.getReporter().bindDislikeView(BoosterActivity.this, closeAd);
                    if (adObject.getAdIcon() != null) {
                        bigAdFromLogo.setImageBitmap(adObject.getAdIcon());
                    }
                    // Uses the first image in the list; with no images, the icon URL is reused as
                    // the large image.
                    if (adObject.getImageList() != null && adObject.getImageList().size() > 0) {
                        Glide.with(BoosterActivity.this).load(adObject.getImageList().get(0)).into(bigAdImage);
                    } else {
                        Glide.with(BoosterActivity.this).load(adObject.getIconUrl()).into(bigAdImage);
                    }
                    Glide.with(BoosterActivity.this).load(adObject.getIconUrl()).into(bigAdIcon);
                    bigAdTitle.setText(adObject.getTitle());
                    bigAdSubtitle.setText(adObject.getSubtitle());
                    bigButton.setText(adObject.getButtonLabel());
                    List<View> views = new ArrayList<View>();
                    views.add(bigLayout);
                    views.add(bigButton);
                    adObject.getReporter().impress(bigLayout, views, "j_s_a_d", "j_s_c");
                } catch (Exception e) {
                }
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onVideoClose() {
            }

            @Override
            public void onADError() {

            }
        });
    }

	private void findViews() {
		secondStatusTitle = (LinearLayout) findViewById(R.id.second_status_title);
		sizeText = (TextView) findViewById(R.id.clean_size);
        adPlacement = (RelativeLayout) findViewById(R.id.ad_placement);
        cleanLayout = (LinearLayout) findViewById(R.id.clean_layout_id);
        closeAd = (ImageView) findViewById(R.id.close_ad);
        findBigAdViews();
	}

	private void setListeners() {
		secondStatusTitle.setOnClickListener(this);

	}
	@Override
	public void onBackPressed() {

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
	}
	@Override
	public void onClick(View v) {
		// A tap skips the rest of the countdown, and setting destroyed stops the pending countdown
		// Runnable from starting ResultActivity again.
		if (v.getId() == R.id.second_status_title) {
			Intent intent = new Intent();
			intent.putExtra("from", SupportAction.BOOSTER_PHONE_FLAG);
			intent.putExtra("pass", passValue);
			intent.setClass(BoosterActivity.this, ResultActivity.class);
			startActivity(intent);
			finish();
			destroyed = true;
		}
	}
	
	// Counts down every 400 ms, then opens the result screen
	Handler countdownHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			// Worked timing for a start of 5: messages at 0, 400, 800, 1200 and 1600 ms show 4
			// down to 0. The message at 2000 ms sees 0 and posts the Runnable, which opens
			// ResultActivity at about 3000 ms.
			if (countdown == 0) {
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if (destroyed) {
							return;
						}
						Intent intent = new Intent();
						intent.putExtra("from", SupportAction.BOOSTER_PHONE_FLAG);
						intent.putExtra("pass", passValue);
						intent.setClass(BoosterActivity.this, ResultActivity.class);
						startActivity(intent);
						finish();
					}
				}, 1000);
				return;
			}
			sizeText.setText((--countdown) + "");
			countdownHandler.sendEmptyMessageDelayed(0, 400);
		}
	};

}
