/*
 * Base fragment for the app's screens. On creation it reports app start to PushAgent and loads a
 * digit typeface from assets. It forwards resume and pause to MobclickAgent analytics. Subclasses
 * can call showInterstitialAd to request a full-screen video through RewardManager unless
 * AppState.enabled is set.
 */
package com.pelrara.town.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ad.lib.RewardManager;
import com.ad.lib.tt.TTInterstitialActivity;
import com.manager.scenes.FullVideoRequestInfo;
import com.sdk.AppState;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import es.dmoral.toasty.Toasty;

public class BaseFragment extends Fragment {

  public Typeface typeface;//数字字体

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PushAgent.getInstance(getContext()).onAppStart();
    // The typeface stays null until onCreate runs, so subclasses should read it only from onCreate
    // onward; getContext must be non-null here, which holds once the fragment is attached.
    typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/vinylregular.otf");
  }

  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onResume(getContext());
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPause(getContext());
  }

  public void showInterstitialAd() {
    // A true AppState.enabled suppresses the ad entirely: no request is made and no listener is
    // registered.
    if (AppState.enabled) {
      return;
    }
    RewardManager.fullVideo(getActivity(), new FullVideoRequestInfo(), new RewardManager.RewardListener() {
      // On a failed load, TTInterstitialActivity is started instead.
      @Override public void onVideoError() {
        Toasty.normal(getContext(), "");
        startInterstitialActivity();
      }

      @Override public void onClicked() {

      }

      @Override public void onVideoClose() {

      }
    });
  }

  private void startInterstitialActivity() {
    Intent intent = new Intent();
    intent.setClass(getContext(), TTInterstitialActivity.class);
    startActivity(intent);
  }
}
