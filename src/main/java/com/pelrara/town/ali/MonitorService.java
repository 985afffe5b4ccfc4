package com.pelrara.town.ali;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 保活服务：应用启动时和保活任务每次运行时拉起，被系统回收后自动重建
 */
public class MonitorService extends Service {

    public static void startMonitor(Context context) {
        context.startService(new Intent(context, MonitorService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
