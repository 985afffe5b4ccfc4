/*
 * Shows a download screen: a tap on tv_download shows a toast, reports a download_egg analytics
 * event and starts DefaultDownLoadService with a file name, a URL and an auto_install flag as
 * intent extras, while iv_back closes the screen.
 */
package com.pelrara.town.main;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrara.town.BaseActivity;
import com.pelrara.town.R;
import com.pelrara.town.service.DefaultDownLoadService;
import com.pelrara.town.utils.ToastUtils;
import com.sdk.AppState;

public class EggDownLoadActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_egg_download);
    // Binding must follow setContentView, since it looks up the click targets in the inflated
    // layout.
    ButterKnife.bind(this);
  }


  @OnClick(R.id.tv_download)
  public void onViewClicked() {
    ToastUtils.showShort(this, "蛋多多正在下载，下载完安装后打开即可领鸡蛋");
    AppState.getAnalytics().reportEvent(this, "download_egg");

    // Each tap starts the service again with the same extras.
    Intent intent = new Intent(this, DefaultDownLoadService.class);
    intent.putExtra("file_name", "蛋多多.apk");
    intent.putExtra("url", "https://ad.toutiao.com/advertiser_package/dl/EGG_APP_PACKAGE_ID");
    intent.putExtra("auto_install", true);
    startService(intent);

  }

  @OnClick(R.id.iv_back)
  public void back() {
    finish();
  }
}
