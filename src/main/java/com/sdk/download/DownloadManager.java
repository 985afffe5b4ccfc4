/*
 * Starts DefaultDownLoadService with the APK's URL, file name and auto-install flag as Intent
 * extras; the service must read the same keys: file_name, auto_install and url.
 */
package com.sdk.download;

import android.content.Context;
import android.content.Intent;

import com.pelrara.town.service.DefaultDownLoadService;

public class DownloadManager {
    // 启动 DownloadService 下载 apk
    public static void downloadApk(Context context, String url, String title, boolean isInstall) {
        Intent intent = new Intent(context, DefaultDownLoadService.class);
        intent.putExtra("file_name", title);
        intent.putExtra("auto_install", isInstall);
        intent.putExtra("url", url);
        context.startService(intent);
    }
}
