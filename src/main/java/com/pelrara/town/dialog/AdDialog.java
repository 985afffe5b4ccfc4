/*
 * Shows a full-width centered popup holding one native ad. Its close button stays locked for about
 * three seconds after the popup opens. The constructor registers the popup with an XPopup builder
 * so that a back press or an outside tap dismisses it. onCreate binds the views, starts the glow
 * and breathing animations, requests an ad through initAd and sends the first countdown message.
 * initAd either fills the self-drawn container from the ad's texts and first image or inserts the
 * SDK's own view into ad_general, and on error it asks the other ad source.
 */
package com.pelrara.town.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.IAdCallback;
import com.ad.lib.RequestInfo;
import com.bumptech.glide.Glide;
import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Arrays;

public class AdDialog extends CenterPopupView {
    private ImageView iv_banner;
    private TextView tv_describe;
    private TextView tv_download;
    private ImageView iv_close;
    private ImageView iv_light;
    private NativeAdContainer mContainer;
    private MediaView mMediaView;
    private FrameLayout ad_general;
    /**
     * Countdown step shared between onCreate and refreshHandler. 3 means the countdown is idle and
     * 2, 1 and 0 are steps in progress; it returns to 3 once the button is unlocked.
     */
    private int count = 3;

    public AdDialog(Context context) {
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

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_light = findViewById(R.id.iv_light);
        iv_banner = findViewById(R.id.iv_banner);
        tv_describe = findViewById(R.id.tv_describe);
        tv_download = findViewById(R.id.tv_download);
        iv_close = findViewById(R.id.iv_close);
        ad_general = findViewById(R.id.ad_general);
        mMediaView = findViewById(R.id.gdt_media_view);
        mContainer = findViewById(R.id.native_ad_container);

        iv_light.startAnimation(AnimationUtils.light(getContext()));
        tv_download.startAnimation(AnimationUtils.breath(getContext()));

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        int type = NumberHelper.getBannerAdType();
        initAd(type);
        iv_close.setClickable(true);
        iv_close.setImageResource(R.mipmap.gray_close);
        // Starts the countdown. The first pass locks the button and shows cancel_3, so the
        // clickable gray state set just above lasts only until that message is handled.
        refreshHandler.sendEmptyMessage(0);
    }

    // Counts the close button down from 3 before it becomes clickable again
    private WeakHandler refreshHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each pass shows one digit and reschedules itself a second later: 3 shows cancel_3, 2
            // shows cancel_2 and 1 shows cancel_1. The fourth pass, about three seconds after the
            // first, unlocks the button and resets count to 3, so a later start repeats the same
            // cycle.
            if (count == 3) {
                count = 2;
                iv_close.setImageResource(R.drawable.cancel_3);
                refreshHandler.sendEmptyMessageDelayed(0, 1000);
                iv_close.setClickable(false);
            } else if (count == 2) {
                iv_close.setClickable(false);
                count = 1;
                iv_close.setImageResource(R.drawable.cancel_2);
                refreshHandler.sendEmptyMessageDelayed(0, 1000);
            } else if (count == 1) {
                iv_close.setClickable(false);
                count = 0;
                iv_close.setImageResource(R.drawable.cancel_1);
                refreshHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                count = 3;
                iv_close.setClickable(true);
                iv_close.setImageResource(R.mipmap.gray_close);
            }

            return false;
        }
    });

    /**
     * Builds a request for the banner placement of the given ad source and asks that source's
     * controller for a native ad. The size 330 by 720 and type 5 are passed as given.
     */
    public void initAd(final int type) {
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setId(AdPlacement.getBannerAD(type));
        requestInfo.setWidth(330);
        requestInfo.setHeight(720);
        requestInfo.setType(5);
        AdManager.getInstance()
                .getAdController(getContext(), type)
                .loadNativeAd(requestInfo, new IAdCallback() {
                    @Override
                    public void onADLoaded(AdInfo adInfo) {
                        // A null view means this dialog must draw the ad itself, so the container
                        // is shown and filled and ad_general is hidden. Otherwise the SDK's view
                        // is shown in ad_general instead.
                        if (adInfo.getView() == null) {
                            mContainer.setVisibility(View.VISIBLE);
                            ad_general.setVisibility(View.GONE);
                            tv_describe.setText(adInfo.getSubtitle());
                            tv_download.setText(adInfo.getButtonLabel());
                            // Only the first image is used; an empty list leaves iv_banner as it
                            // was.
                            if (adInfo.getImageList().size() > 0) {
                                Glide.with(getContext()).load(adInfo.getImageList().get(0)).into(iv_banner);
                            }
                            // Passes the container and two view lists to the ad's reporter:
                            // tv_download with iv_banner, then mMediaView with iv_banner, followed
                            // by two tags.
                            adInfo.getReporter().impress(mContainer,
                                    Arrays.asList(tv_download, iv_banner),
                                    Arrays.asList(mMediaView, iv_banner),
                                    "j_s_a_d",
                                    "j_s_c");

                        } else {
                            mContainer.setVisibility(View.GONE);
                            ad_general.setVisibility(View.VISIBLE);
                            // Clearing first keeps a reload from stacking a second ad view on top
                            // of the first.
                            ad_general.removeAllViews();
                            ad_general.addView(adInfo.getView());
                        }
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onADError() {
                        // Type 1 retries with source 0, and any other value, 0 included, retries
                        // with source 1, through a fresh call to initAd.
                        int toType = type == 1 ? 0 : 1;
                        initAd(toType);
                    }
                });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad;
    }

}
