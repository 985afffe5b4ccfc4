/*
 * Stand-in for PRDownloader's DownloadRequestBuilder (com.downloader.request).
 */
package com.downloader.request;

import okhttp3.OkHttpClient;

public class DownloadRequestBuilder {

    private final DownloadRequest request;

    public DownloadRequestBuilder(OkHttpClient client, String url, String dirPath, String fileName) {
        request = new DownloadRequest(client, url, dirPath, fileName);
    }

    public DownloadRequest build() {
        return request;
    }
}
