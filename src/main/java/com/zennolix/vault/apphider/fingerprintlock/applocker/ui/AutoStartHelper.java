package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

/**
 * Opens the phone maker's auto-start settings, on the makers whose screen is known, so that the
 * locker service may be started again after a reboot.
 */
public class AutoStartHelper {
    public static final int AUTO_START_CODE = 103;

    private static final String[][] AUTO_START_SCREENS = {
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            {"asus", "com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"},
    };

    private static final AutoStartHelper INSTANCE = new AutoStartHelper();

    private AutoStartHelper() {
    }

    public static AutoStartHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Returns true when the maker's screen was opened, false on a maker with no known screen or
     * when that screen is not installed.
     */
    public boolean getAutoStartPermission(Context context) {
        String maker = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String[] screen : AUTO_START_SCREENS) {
            if (!maker.equals(screen[0])) continue;
            Intent intent = new Intent().setComponent(new ComponentName(screen[1], screen[2]));
            if (!Permissionutilts.isCallable(intent, context)) {
                return false;
            }
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, AUTO_START_CODE);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return true;
        }
        return false;
    }
}
