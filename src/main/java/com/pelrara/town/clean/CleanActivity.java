package com.pelrara.town.clean;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.pelrara.town.clean.cache.CacheListener;
import com.pelrara.town.clean.cache.CacheManager;
import com.pelrara.town.clean.cache.CleanListener;
import com.pelrara.town.config.SupportAction;

/**
 * 垃圾清理：累计各应用的缓存，清理完到结果页（pass 为释放的字节数）
 */
public class CleanActivity extends Activity {
    private long cacheSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CacheManager cacheManager = new CacheManager();
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            cacheManager.getPackageSize(info.packageName, new CacheListener() {
                @Override
                public void CleanItem(String sn, int size) {
                    cacheSize += size;
                }
            }, 1);
        }
        cacheManager.clearAllCache(new CleanListener() {
            @Override
            public void finish(String sn) {
                Intent intent = new Intent(CleanActivity.this, ResultActivity.class);
                intent.putExtra(SupportAction.FROM, SupportAction.CLEAN_PHONE_FLAG);
                intent.putExtra(SupportAction.PASS_INFO, cacheSize);
                startActivity(intent);
                CleanActivity.this.finish();
            }
        });
    }
}
