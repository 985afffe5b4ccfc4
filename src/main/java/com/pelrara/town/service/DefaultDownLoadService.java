package com.pelrara.town.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import java.io.File;

/**
 * Downloads the "url" extra into the app's download folder under "file_name", one download per
 * start; with "auto_install" the finished apk is handed to the package installer.
 */
public class DefaultDownLoadService extends Service {

    private int running = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || intent.getStringExtra("url") == null) {
            stopWhenIdle();
            return START_NOT_STICKY;
        }
        final String fileName = intent.getStringExtra("file_name");
        final boolean autoInstall = intent.getBooleanExtra("auto_install", false);
        final File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        running++;
        PRDownloader.download(intent.getStringExtra("url"), dir.getPath(), fileName).build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        if (autoInstall) {
                            install(new File(dir, fileName));
                        }
                        running--;
                        stopWhenIdle();
                    }

                    @Override
                    public void onError(Error error) {
                        Log.w("DownLoadService", fileName + ": " + error);
                        running--;
                        stopWhenIdle();
                    }
                });
        return START_NOT_STICKY;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    private void stopWhenIdle() {
        if (running == 0) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
