/*
 * Screen that asks for each permission the manifest declares but the app has not yet been granted.
 * It closes as soon as an answer arrives, granted or not, and closes at once when there is nothing
 * to ask.
 */
package com.brirelio;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** 权限请求界面：申请清单里声明但还没授予的权限，有了结果就关闭 */
public class RequestPermActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        McSdkManager.getInstance().requestActivityOncreate(this);
        List<String> ask = new ArrayList<>();
        try {
            // When the manifest declares no permissions this array is null. The loop then throws,
            // the catch swallows it, and the empty list makes the screen finish.
            String[] perms = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String p : perms) {
                if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    ask.add(p);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ask.isEmpty()) {
            finish();
        } else {
            requestPermissions(ask.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Finishes on any result and any request code; nothing is asked again.
        finish();
    }
}
