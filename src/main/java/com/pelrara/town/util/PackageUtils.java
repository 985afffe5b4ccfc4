package com.pelrara.town.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PackageUtils {

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pkManager = context.getPackageManager();
        List<PackageInfo> pinfo = pkManager.getInstalledPackages(0);
        List<String> lista = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                lista.add(pinfo.get(i).packageName);
            }
        }
        return lista.contains(packageName);
    }
}
