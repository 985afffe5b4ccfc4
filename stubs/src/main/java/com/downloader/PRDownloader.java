/*
 * Stand-in for PRDownloader (com.downloader), the file download library: a download is handed on
 * to okhttp (see DownloadRequest).
 */
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

import okhttp3.OkHttpClient;

public class PRDownloader {

    private static OkHttpClient client;

    public static void initialize(Context context) {
        client();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(client(), url, dirPath, fileName);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
