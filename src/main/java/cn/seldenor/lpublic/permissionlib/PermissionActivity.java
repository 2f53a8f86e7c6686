/*
 * Activity base that runs a callback once permissions are held and can colour the status bar.
 * checkPermissions stores the callback, then calls it at once if every permission is held, or else
 * requests them under code 123. The system result is forwarded to EasyPermissions, which leads to
 * onPermissionsAllGranted, running the stored callback, or to onPermissionsDenied.
 */
package cn.seldenor.lpublic.permissionlib;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.seldenor.lpublic.R;

import app.common.StatusBarUtils;

import java.util.List;

public class PermissionActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    public static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * Only the latest callback is kept, so a second checkPermissions before the first result
     * replaces it.
     */
    public GrantCallback callback;

    /**
     * 校验权限
     *
     * @param callback
     * @param permissions 具体的权限值
     */
    public void checkPermissions(GrantCallback callback, int strId, String... permissions) {
        // Stored before the check so the result callbacks can find it later.
        this.callback = callback;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if (this.callback != null) {
                this.callback.onGranted();
            }
        } else {
            // strId is turned into text with getString and passed along with the request.
            EasyPermissions.requestPermissions(this, getString(strId), PERMISSION_REQUEST_CODE, permissions);
        }
    }

    /**
     * 设置状态栏
     *
     * @param color
     */
    public void setStatusBarColor(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, while one
        // such as "#FF0000" parses.
        StatusBarUtils.setStatusBarColor(this, Color.parseColor(color));
        StatusBarUtils.setTranslucentStatus(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed on so EasyPermissions can call this activity's callback methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPermissionsAllGranted() {
        if (this.callback != null) {
            this.callback.onGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The denied list goes to checkDeniedPermissionsNeverAskAgain with a tip and two button
        // strings, and null in its fifth argument.
        EasyPermissions.checkDeniedPermissionsNeverAskAgain(this, getString(R.string.public_perm_tip), R.string.public_main_setting, R.string.public_cancel, null, perms);
    }

    /**
     * Left empty, so a partial grant does nothing; the callback runs only through
     * onPermissionsAllGranted or the check in checkPermissions.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    public interface GrantCallback {
        void onGranted();
    }


}
