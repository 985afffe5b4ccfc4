package com.sdk.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DownloadManager {
    // 启动 DownloadService 下载 apk
    public static void downloadApk(Context context, String url, String title, boolean isInstall) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("title", title);
        intent.putExtra("isInstall", isInstall);
        intent.setData(Uri.parse(url));
        context.startService(intent);
    }
}
