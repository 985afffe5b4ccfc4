/*
 * Main screen with three tab fragments. It also keeps the step-counting service running and polls
 * it. onCreate sets up the tabs, starts the service (as a foreground service from Android O on)
 * and binds to it, and on Android M and up it asks for any missing runtime permissions. Once
 * bound, the current step count is read and posted on the default EventBus as an IntAttribute, and
 * StepPollCallback repeats this every pollIntervalMs on pollHandler. onDestroy stops the polling
 * and unbinds.
 */
package com.pelrara.town;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.pelrara.town.event.IntAttribute;
import com.pelrara.town.main.ClockFragment;
import com.pelrara.town.main.LuckFragment;
import com.pelrara.town.main.WalkFragment;
import com.ming.tabview.adapter.FragmentTabAdapter;
import com.ming.tabview.listener.OnTabSelectedListener;
import com.ming.tabview.widget.TabContainerView;
import com.ming.tabview.widget.TabItemView;
import com.sdk.AppState;
import com.today.step.lib.StepCounterInterface;
import com.today.step.lib.TodayStepService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TabMainActivity extends AppCompatActivity {
    private StepCounterInterface stepService;
    private int stepCount;
    /**
     * Time between step polls, in milliseconds; 3000 gives about one EventBus post every three
     * seconds.
     */
    private long pollIntervalMs = 3000;
    /**
     * A what 0 message here runs StepPollCallback, which posts what 0 again each time, giving a
     * repeating loop that onServiceConnected starts.
     */
    private Handler pollHandler = new Handler(new StepPollCallback());
    /**
     * Kept so that onDestroy can unbind the same connection it bound with.
     */
    private ServiceConnection stepConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_container);
        TabContainerView mainTabs = (TabContainerView) findViewById(R.id.tab_container);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(),
                new Fragment[]{new WalkFragment(), new LuckFragment(), new ClockFragment()});
        adapter.setOffscreenPageLimit(5);
        mainTabs.setAdapter(adapter);
        mainTabs.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabItemView itemView) {
            }
        });

        Intent stepServer = new Intent(this, TodayStepService.class);
        // From Android O on, the service is started with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(stepServer);
        } else {
            startService(stepServer);
        }
        // Binding gives access to the service's remote step interface. BIND_AUTO_CREATE creates
        // the service if it is not already running.
        bindService(stepServer, stepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface wraps the binder in the StepCounterInterface, whose getCurrentStep
                // calls can throw RemoteException.
                TabMainActivity.this.stepService = StepCounterInterface.Stub.asInterface(service);
                try {
                    TabMainActivity.this.stepCount = TabMainActivity.this.stepService.getCurrentStep();
                    // The first count is posted at once, so listeners don't wait a full interval
                    // for the first poll.
                    EventBus.getDefault().post(new IntAttribute(TabMainActivity.this.stepCount));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // The poll loop starts only after the connection is made, so the first poll
                // already finds stepService set.
                TabMainActivity.this.pollHandler.sendEmptyMessageDelayed(0, TabMainActivity.this.pollIntervalMs);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRuntimePermissions();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on resume and cleared on pause, so it reflects whether this screen is in the
        // foreground.
        AppState.isInMain = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppState.isInMain = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll loop and lets go of the step service with this screen.
        pollHandler.removeCallbacksAndMessages(null);
        unbindService(stepConnection);
    }

    /**
     * 检查是否所有权限都已授予
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // An empty results array counts as all granted, because the loop finds no denial.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0x400 matches the request code used in requestRuntimePermissions. If any requested
        // permission was denied, a toast explains the problem and the app's system settings page
        // opens.
        if (requestCode == 0x400 && !allPermissionsGranted(grantResults)) {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 申请android 6.0 权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestRuntimePermissions() {
        List<String> permissions = new ArrayList<>();
        // Only permissions not yet granted are collected. For example, if only location is already
        // granted, just the other two are requested.
        if (this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // When all three are granted no request is made, so onRequestPermissionsResult is not
        // called.
        if (permissions.size() != 0) {
            String[] permissionArray = new String[permissions.size()];
            permissions.toArray(permissionArray);
            this.requestPermissions(permissionArray, 0x400);
        }
    }

    class StepPollCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // Before the connection is made stepService is null, and this run only posts the
                // next poll. After a RemoteException, step stays 0 and 0 is posted.
                if (TabMainActivity.this.stepService != null) {
                    int step = 0;
                    try {
                        step = TabMainActivity.this.stepService.getCurrentStep();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    TabMainActivity.this.stepCount = step;
                    EventBus.getDefault().post(new IntAttribute(TabMainActivity.this.stepCount));
                }
                TabMainActivity.this.pollHandler.sendEmptyMessageDelayed(0, TabMainActivity.this.pollIntervalMs);
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    }
}
