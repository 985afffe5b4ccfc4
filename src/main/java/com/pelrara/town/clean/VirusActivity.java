package com.pelrara.town.clean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class VirusActivity
        extends Activity
        implements View.OnClickListener
{
    LinearLayout secondStatusTitle;
    private RelativeLayout adPlacement;
    LinearLayout bigLayout;
    ImageView bigAdFromLogo;
    ImageView bigAdImage;
    ImageView bigAdIcon;
    TextView bigAdTitle;
    TextView bigAdSubtitle;
    Button bigButton;
    ImageView closeAdView;

    private LinearLayout cleanLayout;
    TextView cleanItemView;
    TextView cleanSizeView;

    private boolean cancelled = false;

    private List<String> messages = Arrays.asList(new String[] { "实时保护", "浏览器历史",
            "wifi检测", "应用隐私扫描", "剪切板隐私问题", "应用查杀", "广告检测", "病毒扫描" });
    private int messageIndex;
    int passValue = 0;

    int progress = 0;
    Handler handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (VirusActivity.this.progress == VirusActivity.this.passValue)
                {
                    final int delay = new Random().nextInt(3000);
                    new Handler().postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            new Handler().postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    if (VirusActivity.this.cancelled) {
                                        return;
                                    }
                                    Intent intent = new Intent();
                                    intent.setClass(VirusActivity.this, ResultActivity.class);
                                    intent.putExtra("pass", VirusActivity.this.passValue);
                                    intent.putExtra("from", SupportAction.VIRUS_FLAG);
                                    VirusActivity.this.startActivity(intent);
                                    VirusActivity.this.finish();
                                }
                            }, delay);
                        }
                    }, 1000L);
                    return;
                }

                VirusActivity.this.progress += 1;

                VirusActivity.this.cleanSizeView.setText("" + VirusActivity.this.progress);

                VirusActivity.this.handler.sendEmptyMessageDelayed(0, 1000L);
            }
            else if ((msg.what == 1) &&
                    (VirusActivity.this.messageIndex < VirusActivity.this.messages.size()))
            {
                VirusActivity.this.cleanItemView.setText(VirusActivity.this.messages.get(VirusActivity.this.messageIndex++));
                VirusActivity.this.handler.sendEmptyMessageDelayed(1, 300L);
            }
        }
    };

    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus);
        initViews();
        bindListeners();
        long lastScan = getSharedPreferences("usage", MODE_PRIVATE).getLong("virus_time", 0L);
        if (TextUtils.isEmpty(getIntent().getStringExtra("deliver"))) {
            if (lastScan ==0) {
                this.passValue = (2 + new Random().nextInt(2));
            }
            else if (isUsedRecently(lastScan)) {
                this.passValue = 0;
            } else {
                this.passValue = new Random().nextInt(2);
            }
        } else {
            this.passValue = (1 + new Random().nextInt(2));
        }
        getSharedPreferences("usage", MODE_PRIVATE).edit().putLong("virus_time", System.currentTimeMillis()).commit();

        this.handler.sendEmptyMessageDelayed(0, 1000L);
        this.handler.sendEmptyMessage(1);
        if (IADController.getInstance().isShowInner()) {
            loadAd();
        } else {
            adPlacement.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cleanLayout.getLayoutParams();
            layoutParams.topMargin = 255;
            cleanLayout.setLayoutParams(layoutParams);
        }
    }

    private boolean isUsedRecently(long lastScan)
    {
        long now = System.currentTimeMillis();
        // whole days elapsed (integer division)
        float days = (now - lastScan) / 60000L / 60L / 24L;
        return days <= 3.0F;
    }

    private void initViews()
    {
        secondStatusTitle = (LinearLayout) findViewById(R.id.second_status_title);
        adPlacement = (RelativeLayout) findViewById(R.id.ad_placement);
        cleanLayout = (LinearLayout) findViewById(R.id.clean_layout_id);
        cleanItemView = (TextView) findViewById(R.id.clean_item);
        cleanSizeView = (TextView) findViewById(R.id.clean_size);
        closeAdView = (ImageView) findViewById(R.id.close_ad);
        initBigAdViews();
    }

    private void initBigAdViews() {
        bigLayout = (LinearLayout) findViewById(R.id.big_layout);
        bigAdFromLogo = (ImageView) findViewById(R.id.big_ad_from_logo);
        bigAdImage = (ImageView) findViewById(R.id.big_ad_image);
        bigAdIcon = (ImageView) findViewById(R.id.big_ad_icon);
        bigAdTitle = (TextView) findViewById(R.id.big_ad_title);
        bigAdSubtitle = (TextView) findViewById(R.id.big_ad_subtitle);
        bigButton = (Button) findViewById(R.id.big_btn);
    }

    private void loadAd() {
        RequestInfo adRequestConfig = new RequestInfo();
        adRequestConfig.setId(AdPlacement.getWorkId2());
        adRequestConfig.setWidth(1280);
        adRequestConfig.setHeight(720);

        AdManager.getInstance().getLoader(this, 0).loadNativeAd(adRequestConfig, new IAdCallback() {
            @Override
            public void onADError() {

            }

            @Override
            public void onADLoaded(AdInfo adObject) {
                try{
                    if (VirusActivity.this.isFinishing()) {
                        return;
                    }

                    if (adObject == null) {
                        return;
                    }

                    adPlacement.setVisibility(View.VISIBLE);
                    closeAdView.setVisibility(View.VISIBLE);
                    adObject.getReporter().bindDislikeView(VirusActivity.this,closeAdView);

                    if (adObject.getAdIcon() != null) {
                        bigAdFromLogo.setImageBitmap(adObject.getAdIcon());
                    }
                    if (adObject.getImageList() != null && adObject.getImageList().size() > 0) {
                        Glide.with(VirusActivity.this).load(adObject.getImageList().get(0)).into(bigAdImage);
                    } else {
                        Glide.with(VirusActivity.this).load(adObject.getIconUrl()).into(bigAdImage);
                    }
                    Glide.with(VirusActivity.this).load(adObject.getIconUrl()).into(bigAdIcon);
                    bigAdTitle.setText(adObject.getTitle());
                    bigAdSubtitle.setText(adObject.getSubtitle());
                    bigButton.setText(adObject.getButtonLabel());
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(bigLayout);
                    clickViews.add(bigButton);
                    adObject.getReporter().impress(bigLayout, clickViews, "j_s_a_d", "j_s_c");
                }catch (Exception e){}
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onVideoClose() {

            }
        });
    }

    private void bindListeners()
    {
        this.secondStatusTitle.setOnClickListener(this);
    }

    protected void onDestroy()
    {
        super.onDestroy();
        this.cancelled = true;
        this.handler.removeMessages(0);
        this.handler.removeMessages(1);
    }

    public void onBackPressed() {}

    public void onClick(View v)
    {
        if (v.getId() == R.id.second_status_title)
        {
            this.cancelled = true;
            Intent intent = new Intent();
            intent.setClass(this, ResultActivity.class);
            intent.putExtra("pass", this.passValue);
            intent.putExtra("from", SupportAction.VIRUS_FLAG);
            startActivity(intent);
            finish();
        }
    }
}
