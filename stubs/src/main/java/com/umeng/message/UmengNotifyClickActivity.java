/*
 * Stand-in for Umeng push's UmengNotifyClickActivity (see PushAgent): the activity that vendor push
 * channels open with a message for onMessage; no channel delivers one here.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {

    public void onMessage(Intent intent) {
    }
}
