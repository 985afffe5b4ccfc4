/*
 * Clears app caches through the platform package manager and reports per-package cache sizes to
 * listeners. clearAllCache calls the PackageManager method freeStorageAndNotify through
 * reflection. The system then calls MyPackageDataObserver, which passes the package name to a
 * CleanListener; if the call cannot be made, the listener is told at once with an empty name.
 * getPackageSize does not query the system: it reports a random size scaled by level.
 * MyPackageStatsObserver turns a PackageStats result into a CacheInfo, adds the app label and
 * icon, queues it, and forwards the label and size to a CacheListener.
 */
package com.pelrara.town.clean.cache;

import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.sdk.AppState;

import java.lang.reflect.Method;
import java.util.AbstractQueue;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public class CacheManager {

    /**
     * Holds one package's sizes in bytes, copied from PackageStats, plus the label and icon loaded
     * from its ApplicationInfo.
     */
    private class CacheInfo {
        //包名
        public String packName;
        // 缓存大小
        public long cacheSize;
        // 数据大小
        public long dataSize;
        //应用程序大小
        public long codeSize;
        //应用程序名
        public String appName;
        //应用程序图标
        public Drawable icon;
    }

    /**
     *  参数1： 传递包名
     *  参数2： 接口  接收当前包的缓存大小
     *  参数3： 等级，决定模拟的缓存大小范围
     * @param pkgName
     * @param observer
     * @param level
     */
    public void getPackageSize(String pkgName, CacheListener observer, int level){
        // 按等级生成模拟的缓存大小
        observer.CleanItem(pkgName,10000*level+new Random().nextInt(50000*level));
    }

    /**
     * 参数1： 在system/framework 中有个文件叫framework-res
     *          在android.content.pm.PackageManager
     * 参数2：   freeStorageAndNotify观察者
     */
    public void clearAllCache(final CleanListener listener) {// 清理手机里面所有应用程序缓存
        final PackageManager pm = AppState.getContext().getPackageManager();
        // The types must match the method signature exactly, so the primitive long.class is used,
        // not Long.class.
        Class[] clsArrays = new Class[] { long.class, IPackageDataObserver.class };
        try {
            Method method = PackageManager.class.getMethod("freeStorageAndNotify", clsArrays);
            // Long.MAX_VALUE is the number of bytes to free, which asks for as much as possible.
            // The result arrives later on the observer, not from this call.
            method.invoke(pm, Long.MAX_VALUE, new MyPackageDataObserver(listener));
        } catch (Exception e) {
            // Any failure, such as a missing method, denied access or an exception thrown inside
            // the invoked method, still calls finish, with an empty name, so the caller is not
            // left waiting.
            listener.finish("");
        }
    }

    /**
     * Static, so it keeps no reference to the CacheManager. The system calls it through Binder, so
     * it can run off the main thread.
     */
    private static class MyPackageDataObserver extends IPackageDataObserver.Stub {
        private CleanListener mListener;

        public MyPackageDataObserver(CleanListener listener) {
            this.mListener = listener;
        }

        @Override
        public void onRemoveCompleted(String packageName, boolean succeeded)
                throws RemoteException {
            // Called whether or not succeeded is true; the flag is not passed on.
            mListener.finish(packageName);
            System.out.println("清理完成！");
        }
    }

    /**
     * Non-static because it creates CacheInfo, an inner class of CacheManager.
     */
    private class MyPackageStatsObserver extends IPackageStatsObserver.Stub {

        private CacheListener mListener;
        /**
         * Each reported entry is added here; within this class the queue is only written, never
         * read.
         */
        private AbstractQueue<CacheInfo> cacheInfos = new LinkedBlockingQueue<>();

        public MyPackageStatsObserver(CacheListener observer) {
            this.mListener = observer;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
                throws RemoteException {
            // Packages with no cache are skipped, and no callback is made for them.
            if (pStats.cacheSize > 0) {
                try {
                    CacheInfo cacheInfo = new CacheInfo();
                    cacheInfo.packName = pStats.packageName;
                    cacheInfo.cacheSize = pStats.cacheSize;
                    cacheInfo.codeSize = pStats.codeSize;
                    cacheInfo.dataSize = pStats.dataSize;
                    // 获取应用程序包名，获取应用程序管理者，在获取应用程序名和图标
                    PackageManager pm = AppState.getContext().getPackageManager();
                    // 获取应用程序基本信息
                    PackageInfo packageInfo = pm.getPackageInfo(cacheInfo.packName, 0);
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    cacheInfo.appName = applicationInfo.loadLabel(pm).toString();
                    cacheInfo.icon = applicationInfo.loadIcon(pm);
                    cacheInfos.add(cacheInfo);
                    System.out.println("应用名称: " + cacheInfo.appName + ", codesize: "
                            + cacheInfo.cacheSize);
                    // The (int) cast keeps only the low 32 bits, so a cache of 2^31 bytes (2 GiB)
                    // or more arrives as a wrong or negative number.
                    mListener.CleanItem(cacheInfo.appName, (int)cacheInfo.cacheSize);
                } catch (PackageManager.NameNotFoundException e) {
                    // This runs if the package cannot be found during the lookup. The entry is
                    // then neither queued nor reported.
                    e.printStackTrace();
                }
            }
        }
    }
}
