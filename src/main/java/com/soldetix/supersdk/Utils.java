/*
 * Static helpers over an Android context. They map the current orientation to BDGameSDK's setting,
 * read the screen size in pixels and check a runtime permission.
 */
package com.soldetix.supersdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;

import com.baidu.gamesdk.BDGameSDKSetting;

public class Utils {
    /**
     * Only ORIENTATION_PORTRAIT gives PORTRAIT. Landscape, undefined and any other value all map
     * to LANDSCAPE.
     */
    public static BDGameSDKSetting.Orientation getOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return BDGameSDKSetting.Orientation.PORTRAIT;
        } else {
            return BDGameSDKSetting.Orientation.LANDSCAPE;
        }
    }

    /**
     * 返回手机屏幕高度(像素单位)
     */
    public static int screenHeight(Context context) {
        // Reads the application context's display metrics, so the value is in physical pixels
        // rather than density-independent units.
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 返回手机屏幕宽度(像素单位)
     */
    public static int screenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns true only when ContextCompat reports PERMISSION_GRANTED; a denied permission gives
     * false.
     */
    public static boolean checkPermission(Context context,String permission){
        return ( PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context,permission));
    }
}
