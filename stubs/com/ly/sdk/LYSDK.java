/* Stand-in for the host SDK framework (LYSDK), which cannot be had here: only what the plug-in and its example use. */
package com.ly.sdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.ly.sdk.verify.LRealNameInfo;

public class LYSDK {
    private static final String TAG = "LYSDK.host";
    private static LYSDK instance;
    private Activity context;
    private ActivityCallbackAdapter activityCallback;

    public static synchronized LYSDK getInstance() {
        if (instance == null) {
            instance = new LYSDK();
        }
        return instance;
    }

    /* The game's start hands the host its activity. */
    public void init(Activity activity) {
        this.context = activity;
    }

    public Application getApplication() {
        return context.getApplication();
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return new SDKParams(SDKTools.getAssetPropConfig(context, "ly_developer_config.properties"));
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult " + code + " " + msg);
    }

    public void onLoginResult(String result) {
        Log.i(TAG, "onLoginResult " + result);
    }

    public void onSwitchAccount(String result) {
        Log.i(TAG, "onSwitchAccount " + result);
    }

    public void onLogout() {
        Log.i(TAG, "onLogout");
    }

    public void onExit(int code) {
        Log.i(TAG, "onExit " + code);
    }

    public void onRealNameResult(LRealNameInfo info) {
        Log.i(TAG, "onRealNameResult " + info);
    }
}
