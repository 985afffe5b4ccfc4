/*
 * Wallet screen that shows the stored coin count and money balance and converts coins into money.
 * It lets the user pick one of three withdrawal tiers, which need 30, 100 or 300 in money before a
 * queue message appears. Balances come from the TownDataStore singleton and are refreshed on the
 * main thread whenever an IconChangedEvent is posted on the EventBus. Bus registration is tied to
 * onCreate and onDestroy. When AppState.enabled is false it also loads one native express ad into
 * the container, retrying once on failure and destroying the ad view on teardown.
 */
package com.pelrara.town.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrara.town.R;
import com.pelrara.town.BaseActivity;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.IconChangedEvent;
import com.pelrara.town.utils.ToastUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.sdk.AppState;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseActivity implements
    NativeExpressAD.NativeExpressADListener {

  @BindView(R.id.ln_one)
  LinearLayout lnOne;
  @BindView(R.id.ln_two)
  LinearLayout lnTwo;
  @BindView(R.id.ln_three)
  LinearLayout lnThree;
  @BindView(R.id.iv_icon)
  ImageView ivIcon;
  @BindView(R.id.tv_icon)
  TextView tvIcon;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_person_tip)
  TextView tvPersonTip;
  @BindView(R.id.container)
  FrameLayout container;
  @BindView(R.id.ad_general)
  FrameLayout adGeneral;
  @BindView(R.id.iv_back)
  ImageView ivBack;

  /**
   * The tier currently highlighted; it is set to lnOne in onCreate after binding and compared by
   * identity in withdraw to choose the threshold.
   */
  private LinearLayout selectedOption;
  private NativeExpressAD expressAd;
  /**
   * The ad view currently shown; it is destroyed and replaced in onADLoaded and destroyed again in
   * onDestroy.
   */
  private NativeExpressADView adView;
  /**
   * Set on the first onNoAD and never reset, so the failure path starts at most one extra load for
   * each activity instance.
   */
  private boolean adRetried;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wallet);
    // Binding must come before any bound field is used; assigning lnOne to selectedOption before
    // this line would store null.
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    selectedOption = lnOne;

    // This listener replaces the debounced one that the binding installed on iv_back; both only
    // finish the activity.
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    // Prepending an empty string turns the store values into text, because setText given a bare
    // int would treat it as a resource id.
    tvIcon.setText("" + TownDataStore.getInstance(this).getIconNumber());
    tvMoney.setText("" + TownDataStore.getInstance(this).getMoneyText());
    tvIcon.setTypeface(typeface);
    tvMoney.setTypeface(typeface);


    if (!AppState.enabled) {
      loadAd();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateIcon(IconChangedEvent event) {
    tvIcon.setText("" + TownDataStore.getInstance(AppState.getContext()).getIconNumber());
    tvMoney.setText("" + TownDataStore.getInstance(this).getMoneyText());
  }


  @OnClick(R.id.tv_change_money)
  public void changeMoney() {
    // The test is strictly greater, so exactly 10000 coins is refused. If getIconNumber returns an
    // integer type, the division truncates before widening to double: 25000 coins gives num 2.0,
    // adds 2 to money and removes 20000 coins, leaving 5000.
    if (TownDataStore.getInstance(this).getIconNumber() > 10000) {
      double num = TownDataStore.getInstance(this).getIconNumber() / 10000;
      TownDataStore.getInstance(this).addMoney(num);//兑换
      TownDataStore.getInstance(this).removeIcons((int) (num * 10000));//扣除金币
    } else {
      ToastUtils.showShort(this, "必须大于10000金币才能兑换");
    }
  }

  /**
   * The old tier is reset to the plain background first and the clicked one is then highlighted;
   * an id outside the three cases leaves selectedOption unchanged and highlights it again.
   */
  @OnClick({R.id.ln_one, R.id.ln_two, R.id.ln_three}) public void onViewClicked(View view) {
    selectedOption.setBackgroundResource(R.mipmap.ic_bg_orange_rectangle_small);
    switch (view.getId()) {
      case R.id.ln_one:
        selectedOption = lnOne;
        break;
      case R.id.ln_two:
        selectedOption = lnTwo;
        break;
      case R.id.ln_three:
        selectedOption = lnThree;
        break;
    }
    selectedOption.setBackgroundResource(R.mipmap.ic_bg_origin_select);
  }

  @OnClick(R.id.iv_back)
  public void back() {
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Unregistering pairs with the register call in onCreate, so the bus drops its reference to
    // this destroyed activity.
    EventBus.getDefault().unregister(this);
    if (adView != null) {
      adView.destroy();
    }
  }

  /**
   * 提现
   */
  @OnClick(R.id.iv_withdraw)
  public void withdraw() {
    // Each branch only reads the balance. When the balance meets the tier's threshold, the queue
    // tip appears with the count from HubDatabaseHelper and the method returns; otherwise control
    // falls through to the shortfall toast. For example, a balance of 50 passes tier one (30) but
    // not tier two (100).
    if (selectedOption == lnOne) {
      if (TownDataStore.getInstance(this).getMoney() >= 30) {
        tvPersonTip.setVisibility(View.VISIBLE);
        tvPersonTip.setText("您好，提现请求已收到，目前正在排队处理，请耐心等候在您前面有"
            + HubDatabaseHelper.getInstance(this).getWalletMoneyPersonNumber()
            + "名用户");
        return;
      }
    } else if (selectedOption == lnTwo) {
      if (TownDataStore.getInstance(this).getMoney() >= 100) {
        tvPersonTip.setVisibility(View.VISIBLE);
        tvPersonTip.setText("您好，提现请求已收到，目前正在排队处理，请耐心等候在您前面有"
            + HubDatabaseHelper.getInstance(this).getWalletMoneyPersonNumber()
            + "名用户");
        return;
      }
    } else {
      if (TownDataStore.getInstance(this).getMoney() >= 300) {
        tvPersonTip.setVisibility(View.VISIBLE);
        tvPersonTip.setText("您好，提现请求已收到，目前正在排队处理，请耐心等候在您前面有"
            + HubDatabaseHelper.getInstance(this).getWalletMoneyPersonNumber()
            + "名用户");
        return;
      }
    }
    ToastUtils.showShort(this, "当前提现额度不足，赶紧去赚钱吧");
  }

  /**
   * ------------------优量汇广告-------------
   */

  /**
   * 加载广告
   */
  public void loadAd() {
    try {
      // The ad fills the parent's width and wraps its height; loadAD(1) asks for a single ad, and
      // the result arrives in onADLoaded or onNoAD.
      expressAd =
          new NativeExpressAD(WalletActivity.this, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT), "YOUR_APP_ID", "YOUR_PLACEMENT_ID", this);

      //设置视频属性
      VideoOption videoOption = new VideoOption.Builder()
          .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
          .setAutoPlayMuted(true).build();
      expressAd.setVideoOption(videoOption);
      expressAd.setMaxVideoDuration(0);
      expressAd.setVideoPlayPolicy(
          getVideoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS, WalletActivity.this));
      expressAd.loadAD(1);
    } catch (NumberFormatException e) {
      Log.w("ADERROR", "ad size invalid.");
      Toast.makeText(WalletActivity.this, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * 返回视频播放策略
   */
  public static int getVideoPlayPolicy(int policy, Context context) {
    // Maps the SDK auto-play setting to a play policy. ALWAYS gives 1 and NEVER gives 2. WIFI
    // gives 1 only while the Wi-Fi network reports connected, so on mobile data it gives 2; any
    // other value gives 0.
    if (policy == VideoOption.AutoPlayPolicy.ALWAYS) {
      return 1;
    } else if (policy == VideoOption.AutoPlayPolicy.WIFI) {
      NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(
          ConnectivityManager.TYPE_WIFI);
      boolean isWifiConnected = info != null && info.isConnected();
      return isWifiConnected ? 1 : 2;
    } else if (policy == VideoOption.AutoPlayPolicy.NEVER) {
      return 2;
    }
    return 0;
  }

  /**
   * Attached only to video-pattern ads in onADLoaded; every callback just logs, and a null from
   * getVideoInfo is printed as the text null when no player is bound.
   */
  private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
    @Override public void onVideoInit(NativeExpressADView nativeExpressADView) {
      Log.i("ADERROR",
          "onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(
              AdData.VideoPlayer.class)));
    }

    @Override public void onVideoLoading(NativeExpressADView nativeExpressADView) {
      Log.i("ADERROR", "onVideoLoading");
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
      Log.i("ADERROR", "onVideoReady");
    }

    @Override public void onVideoStart(NativeExpressADView nativeExpressADView) {
      Log.i("ADERROR",
          "onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData()
              .getProperty(AdData.VideoPlayer.class)));
    }

    @Override public void onVideoPause(NativeExpressADView nativeExpressADView) {
      Log.i("ADERROR",
          "onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData()
              .getProperty(AdData.VideoPlayer.class)));
    }

    @Override public void onVideoComplete(NativeExpressADView nativeExpressADView) {
      Log.i("ADERROR",
          "onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData()
              .getProperty(AdData.VideoPlayer.class)));
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
      Log.i("ADERROR", "onVideoError");
    }

    @Override public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
      Log.i("ADERROR", "onVideoPageOpen");
    }

    @Override public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
      Log.i("ADERROR", "onVideoPageClose");
    }
  };

  /**
   * Returns null when the view has no bound data; the video section is appended only for
   * NATIVE_VIDEO ads.
   */
  private String getAdInfo(NativeExpressADView nativeExpressADView) {
    AdData adData = nativeExpressADView.getBoundData();
    if (adData != null) {
      StringBuilder infoBuilder = new StringBuilder();
      infoBuilder.append("title:")
          .append(adData.getTitle())
          .append(",")
          .append("desc:")
          .append(adData.getDesc())
          .append(",")
          .append("patternType:")
          .append(adData.getAdPatternType());
      if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
        infoBuilder.append(", video info: ");
        infoBuilder.append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
      }
      return infoBuilder.toString();
    }
    return null;
  }

  private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
    if (videoPlayer != null) {
      return "{"
          + "state:"
          + videoPlayer.getVideoState()
          + ","
          + "duration:"
          + videoPlayer.getDuration()
          + ","
          + "position:"
          + videoPlayer.getCurrentPosition()
          + "}";
    }
    return null;
  }

  @Override public void onADLoaded(List<NativeExpressADView> adList) {
    Log.i("ADERROR", "onADLoaded: " + adList.size());
    // The previous ad is destroyed and the container cleared before the new view goes in, so a
    // reload never leaves two ads stacked.
    if (adView != null) {
      adView.destroy();
    }
    if (container.getVisibility() != View.VISIBLE) {
      container.setVisibility(View.VISIBLE);
    }
    if (container.getChildCount() > 0) {
      container.removeAllViews();
    }
    // Only the first ad is used, matching the single ad requested in loadAd; the list must not be
    // empty here.
    adView = adList.get(0);
    Log.i("ADERROR", "onADLoaded, video info: " + getAdInfo(adView));
    if (adView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
      // 设置媒体视频的监听器
      adView.setMediaListener(mediaListener);
    }
    container.addView(adView);
    adView.render();
  }

  @Override public void onRenderFail(NativeExpressADView adView) {
  }

  @Override public void onRenderSuccess(NativeExpressADView adView) {
  }

  @Override public void onADExposure(NativeExpressADView adView) {
  }

  @Override public void onADClicked(NativeExpressADView adView) {
    AppState.getAnalytics().reportEvent(this, "YLH_AD_CLICK");
  }

  @Override public void onADClosed(NativeExpressADView adView) {
    // Closing the ad empties and hides the container; a later onADLoaded makes it visible again.
    if (container != null && container.getChildCount() > 0) {
      container.removeAllViews();
      container.setVisibility(View.GONE);
    }
  }

  @Override public void onADLeftApplication(NativeExpressADView adView) {
  }

  @Override public void onADOpenOverlay(NativeExpressADView adView) {
  }

  @Override public void onADCloseOverlay(NativeExpressADView adView) {
  }

  @Override public void onNoAD(AdError adError) {
    // A failed load is asked again once; after a second failure the container stays as it is.
    if (!adRetried) {
      adRetried = true;
      loadAd();
    }
  }
}
