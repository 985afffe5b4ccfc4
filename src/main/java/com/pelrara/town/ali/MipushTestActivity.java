package com.pelrara.town.ali;

import android.content.Intent;
import android.os.Bundle;

import com.pelrara.town.TabMainActivity;
import com.umeng.message.UmengNotifyClickActivity;

/**
 * Any push-notification click that opens this activity is forwarded straight to TabMainActivity;
 * this screen never stays visible.
 */
public class MipushTestActivity extends UmengNotifyClickActivity {
    private static String TAG = MipushTestActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        intent.setClass(this, TabMainActivity.class);
        startActivity(intent);
        // Finishing right after starting the main tab keeps this trampoline off the back stack.
        finish();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
    }

}
