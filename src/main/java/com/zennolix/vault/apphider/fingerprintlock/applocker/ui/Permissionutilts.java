/*
 * Checks and requests two special Android permissions, usage-stats access and drawing over other
 * apps, and shows a prompt that sends the user to a vendor protected-apps screen. The request
 * methods take either a Fragment or an Activity as a plain Object. Each checks the permission
 * first, then starts the matching settings screen with a fixed request code, so the caller's
 * result handler can tell the two flows apart. The overlay flow branches on isMiUi(), which runs
 * getprop in a subprocess; on that branch the overlay op is read by reflection and a vendor
 * permission editor is opened, with fallbacks. ifHuaweiAlert keeps a skip flag in a private
 * SharedPreferences file, so its dialog keeps appearing until the user ticks the checkbox or the
 * target activity turns out not to exist.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.zennolix.vault.apphider.fingerprintlock.AppContext;
import com.zennolix.vault.apphider.fingerprintlock.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class Permissionutilts {
    /**
     * The two request codes, 101 for usage access and 102 for overlay, are passed to
     * startActivityForResult so onActivityResult can tell which screen returned.
     */
    public static int USAGE_ACCESS_SETTING_REQUESTCODE = 101;
    public static int ALERT_WINDOW_BG_SETTING_REQUESTCODE = 102;

    /**
     * Reads the app-op mode for this process's own uid and package, and counts only MODE_ALLOWED
     * as granted, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all return false; checkOpNoThrow
     * reports a uid/package mismatch as a mode instead of throwing.
     */
    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager)
                context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Nothing is started if access is already granted. The settings screen returns no grant flag,
     * so the only way to know the outcome is to call hasUsageStatsPermission again once the
     * USAGE_ACCESS_SETTING_REQUESTCODE result arrives.
     */
    public static void requestUsageStatsPermission(Object object) {

        if (object instanceof Fragment) {
            // requireContext() throws if the fragment is not attached, so this branch must run
            // while the fragment is attached.
            if (!hasUsageStatsPermission(((Fragment) object).requireContext())) {

                ((Fragment) object).startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), USAGE_ACCESS_SETTING_REQUESTCODE);
            }
        } else {
            // A non-Fragment argument is used both as a Context for the check and as an Activity
            // for the launch.
            if (!hasUsageStatsPermission((Context) object)) {

                ((Activity) object).startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), USAGE_ACCESS_SETTING_REQUESTCODE);
            }
        }
    }

    /**
     * On isMiUi() devices the op is read by reflection whatever the API level. Elsewhere
     * canDrawOverlays decides from API 23 (M) upward, and below 23 the code treats the permission
     * as granted.
     */
    public static boolean hasAlertWindowPermission(Context context) {
        if (isMiUi()) {
            return isFloatWindowOptionAllowed(context);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.canDrawOverlays(context);
            } else return true;
        }
    }

    /**
     * On non-isMiUi devices below API 23 this does nothing. From API 23 it opens the overlay
     * screen for this app only when the permission is not yet allowed. On isMiUi devices it goes
     * straight to the vendor editor without checking the current state first.
     */
    public static void requestAlertWindowPermission(Object object) {
        if (!isMiUi()) {
            if (object instanceof Fragment) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The package: URI scopes the system overlay screen to this app, for example
                    // "package:" followed by the value of getPackageName().
                    if (!Settings.canDrawOverlays(((Fragment) object).requireContext())) {

                        ((Fragment) object).startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + ((Fragment) object).requireContext().getPackageName())), ALERT_WINDOW_BG_SETTING_REQUESTCODE);

                    }
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays((Context) object)) {

                        ((Activity) object).startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + ((Activity) object).getPackageName())), ALERT_WINDOW_BG_SETTING_REQUESTCODE);

                    }

                }
            }
        } else {
            showMiuiOverlayPermissionsDialog(object);
        }
    }

    /**
     * isEmpty counts both null (getprop failed with an IOException) and an empty line as absent.
     * Each call starts a new subprocess, and the overlay methods each call it again.
     */
    public static boolean isMiUi() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Returns the first line that getprop prints for the property. It returns null if exec or
     * reading throws an IOException, and also null when readLine reaches end of stream with no
     * output.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            // Closes the reader on the path where readLine threw; on success it was already closed
            // above, and closing a BufferedReader a second time does nothing.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

     /**
      * Tries three screens in turn, each catch handling a failure of the step before, such as a
      * missing activity class or an unattached fragment. The order is the vendor permissions
      * editor, a second editor class, and then the standard app-details page for this package. All
      * three use ALERT_WINDOW_BG_SETTING_REQUESTCODE, so the result does not show which screen
      * opened.
      */
     private static void showMiuiOverlayPermissionsDialog(Object object) {
        // Repeats the caller's check, which runs getprop once more.
        if (!isMiUi()) return;
        try {
            // The extra_pkgname extra tells the editor which app's permissions to show.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            if (object instanceof Fragment) {
                intent.putExtra("extra_pkgname", ((Fragment) object).requireContext().getPackageName());

                ((Fragment) object).startActivityForResult(intent,ALERT_WINDOW_BG_SETTING_REQUESTCODE);
            } else {
                intent.putExtra("extra_pkgname", ((Activity) object).getPackageName());

                ((Activity) object).startActivityForResult(intent,ALERT_WINDOW_BG_SETTING_REQUESTCODE);
            }
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                if (object instanceof Fragment) {
                    intent.putExtra("extra_pkgname", ((Fragment) object).requireContext().getPackageName());

                    ((Fragment) object).startActivityForResult(intent,ALERT_WINDOW_BG_SETTING_REQUESTCODE);

                } else {
                    intent.putExtra("extra_pkgname", ((Activity) object).getPackageName());

                    ((Activity) object).startActivityForResult(intent,ALERT_WINDOW_BG_SETTING_REQUESTCODE);
                }
            } catch (Exception eg) {
                // The last fallback has no catch, so a failure here propagates to the caller.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                if (object instanceof Fragment) {
                    intent.setData(Uri.fromParts("package", ((Fragment) object).requireContext().getPackageName(), null));

                    ((Fragment) object).startActivityForResult(intent,ALERT_WINDOW_BG_SETTING_REQUESTCODE);
                } else {
                    intent.setData(Uri.fromParts("package", ((Activity) object).getPackageName(), null));

                    ((Activity) object).startActivityForResult(intent,ALERT_WINDOW_BG_SETTING_REQUESTCODE);
                }

            }
        }
    }

    /**
     * Calls AppOpsManager.checkOp(int, int, String), found by reflection. Outside an incoming
     * binder call, Binder.getCallingUid() is this process's own uid. Any reflective failure,
     * including a result that cannot be cast to int, is swallowed and reported as false.
     */
    public static boolean isFloatWindowOptionAllowed(Context context) {
        AppOpsManager ops = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class<?> cls = ops.getClass();
            Class<?>[] types = new Class[]{Integer.TYPE, Integer.TYPE, String.class};
            Method method = cls.getMethod("checkOp", types);
            if (method == null) return false;
            // op 24 is the system alert window op
            return ((int) method.invoke(ops, 24, Binder.getCallingUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {

        }
        return false;

    }

    /**
     * Returns true when the dialog was shown and false when the skip flag is already set or the
     * target activity does not resolve. Trace: flag false and the activity resolves, so the dialog
     * shows and the method returns true. Flag false and nothing resolves, so the flag is stored
     * and the method returns false. Flag true, so the method skips straight to the final return,
     * !true = false. The context must be able to host a dialog window, such as an Activity.
     */
    public static Boolean ifHuaweiAlert(final Context context) {

        final SharedPreferences settings = context.getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE);

        final String skipMessage = "skipProtectedAppsMessage";

        if (!settings.getBoolean(skipMessage, false)) {

            final SharedPreferences.Editor editor = settings.edit();
            boolean isHuawie = false;
            Intent intent = new Intent();

            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            // The explicit component is resolved through the PackageManager, so on devices without
            // it the dialog is never built.
            isHuawie = isCallable(intent, context);

            if (isHuawie) {
                final AppCompatCheckBox cb = new AppCompatCheckBox(context);

                cb.setText(context.getString(R.string.dontshowagain));

                // The editor was created before the dialog. Each toggle writes the current check
                // state, so unticking stores false again, and apply() persists the change
                // asynchronously.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        editor.putBoolean(skipMessage, isChecked);
                        editor.apply();
                    }
                });

                new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Huawei Protected Apps")
                        .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.\nIf already enabled then select \"don't show again\".%n", context.getString(R.string.app_name)))
                        .setView(cb)
                        .setPositiveButton("Protected Apps", (dialog, which) -> {
                            AppContext.Companion.setSHOW_LOCK(false);
                            dialog.dismiss();
                            huaweiProtectedApps(context);
                        })
                        .show();

                return true;
            } else {
                // The flag is stored here, so later calls return false without probing the
                // PackageManager again.
                editor.putBoolean(skipMessage, true);
                editor.apply();
                return false;
            }
        }

        return !settings.getBoolean(skipMessage, false);

    }

    /**
     * An empty result from the query means no installed activity matches the intent, so starting
     * it would fail.
     */
    static boolean isCallable(Intent intent, Context context) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Launches the screen through the am shell command, with --user set to this user's serial,
     * instead of through startActivity. An IOException is ignored and the process's exit status is
     * never read, so a failed launch leaves no trace.
     */
    private static void huaweiProtectedApps(Context context) {
        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity --user " + getUserSerial(context);
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }

    /**
     * Gets the calling user's serial through reflection and returns it as decimal text, so a
     * serial of 10 becomes "10". It returns "" when the user service is missing, when a listed
     * reflective exception is thrown, or when the result is null.
     */
    private static String getUserSerial(Context context) {
        Object userManager = context.getSystemService(Context.USER_SERVICE);
        if (null == userManager) return "";

        try {
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle");
            // myUserHandle is static, so invoke ignores the receiver passed to it.
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class);

            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);

            if (userSerial != null) {
                return String.valueOf(userSerial);
            } else {
                return "";
            }
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
        }
        return "";
    }

}
