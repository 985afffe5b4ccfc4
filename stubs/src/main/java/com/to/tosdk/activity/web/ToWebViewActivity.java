// Stand-in for ToSdk's ToWebViewActivity (not served): an ad's landing page in a WebView.
package com.to.tosdk.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class ToWebViewActivity extends Activity {

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, ToWebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
