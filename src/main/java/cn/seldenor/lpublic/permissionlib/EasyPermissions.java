package cn.seldenor.lpublic.permissionlib;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * The permission helper {@link PermissionActivity} was written against (the 0.x API of
 * EasyPermissions, with an "all granted" callback); the work is handed on to the served
 * pub.devrel EasyPermissions.
 */
public final class EasyPermissions {

    public interface PermissionCallbacks {
        /** Every permission asked for was granted. */
        void onPermissionsAllGranted();

        void onPermissionsDenied(int requestCode, List<String> perms);

        void onPermissionsGranted(int requestCode, List<String> perms);
    }

    private EasyPermissions() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        return pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, perms);
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, PermissionCallbacks callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (!granted.isEmpty()) callbacks.onPermissionsGranted(requestCode, granted);
        if (!denied.isEmpty()) callbacks.onPermissionsDenied(requestCode, denied);
        if (denied.isEmpty() && !granted.isEmpty()) callbacks.onPermissionsAllGranted();
    }

    /** Sends to the app's system settings when a denied permission was denied for good. */
    public static boolean checkDeniedPermissionsNeverAskAgain(Activity activity, String rationale, int positiveButton,
                                                              int negativeButton, DialogInterface.OnClickListener negativeListener,
                                                              List<String> deniedPerms) {
        if (!pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(activity, deniedPerms)) {
            return false;
        }
        new AppSettingsDialog.Builder(activity).setRationale(rationale)
                .setPositiveButton(positiveButton).setNegativeButton(negativeButton).build().show();
        return true;
    }
}
