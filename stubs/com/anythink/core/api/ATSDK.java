// Stand-in for the TopOn ad SDK (com.anythink.*), which no registry here serves: only the
// members that ChggManager calls. No network and no real ads; the SDK's settings are only logged.
package com.anythink.core.api;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ATSDK {
    static final String TAG = "ATSDK";

    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init appId=" + appId + " appKey=" + appKey);
    }

    /**
     * A fixed string here; the real SDK returns its version name.
     */
    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.i(TAG, "networkLogDebug=" + debug);
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integrationChecking " + context.getPackageName());
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        JSONObject info = new JSONObject();
        try {
            info.put("AndroidID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.deviceInfo(info.toString());
    }

    public static void setDebuggerConfig(Context context, String deviceId, ATDebuggerConfig config) {
        Log.i(TAG, "debugger device=" + deviceId + " network=" + config.networkFirmId);
    }
}
