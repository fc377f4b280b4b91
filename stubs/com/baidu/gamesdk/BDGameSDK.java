/* Stand-in for the Baidu game SDK, a sign-in and billing service that cannot be had here: only what the plug-in calls. */
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
    private static final String TAG = "BDGameSDK";

    /* Answer codes and the authenticate state; pay answers unpaid. */
    public static int initCode = 0;
    public static int loginCode = 0;
    public static int payCode = -30;
    public static int authCode = 0;
    public static Integer authState = 2;

    /* Kept so that Baidu's own screens can be played by firing them. */
    public static IResponse<Void> sessionInvalidListener;
    public static IResponse<Void> changeAccountListener;
    public static IResponse<Long> antiAddictionListener;

    private static String uid;
    private static String accessToken;

    public static void initApplication(Application application) {
        Log.i(TAG, "initApplication " + application);
    }

    public static void queryGameUpdateInfo(Context context) {
        Log.i(TAG, "queryGameUpdateInfo");
    }

    public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> listener) {
        Log.i(TAG, "init " + setting);
        // The answer comes at once with the preset code. The real SDK answers init asynchronously,
        // after contacting Baidu.
        listener.onResponse(initCode, "init", null);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void getAnnouncementInfo(Context context) {
        Log.i(TAG, "getAnnouncementInfo");
    }

    /**
     * The real SDK shows Baidu's login screen and returns the signed-in account's uid and token.
     * This stub answers at once and makes up random ones on code 0.
     */
    public static void login(IResponse<Void> listener) {
        if (loginCode == 0) {
            uid = UUID.randomUUID().toString();
            accessToken = UUID.randomUUID().toString();
        }
        Log.i(TAG, "login " + loginCode);
        listener.onResponse(loginCode, "login", null);
    }

    public static String getLoginUid() {
        return uid;
    }

    public static String getLoginAccessToken() {
        return accessToken;
    }

    public static void showFloatView(Context context) {
        Log.i(TAG, "showFloatView");
    }

    public static void closeFloatView(Context context) {
        Log.i(TAG, "closeFloatView");
    }

    public static void queryLoginUserAuthenticateState(Context context, IResponse<Integer> listener) {
        Log.i(TAG, "queryLoginUserAuthenticateState");
        if (listener != null) {
            listener.onResponse(authCode, "auth", authState);
        }
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void setSuspendWindowChangeAccountListener(Context context, IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setAntiAddictionListener(IResponse<Long> listener) {
        antiAddictionListener = listener;
    }

    public static void forceCloseDialog(Context context) {
        Log.i(TAG, "forceCloseDialog");
    }

    /**
     * The real SDK opens Baidu's payment screen. This stub answers at once with payCode and
     * ignores notifyUrl.
     */
    public static void pay(Context context, PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> listener) {
        Log.i(TAG, "pay " + order);
        listener.onResponse(payCode, "pay", order);
    }

    public static void gameExit(Context context, OnGameExitListener listener) {
        Log.i(TAG, "gameExit");
        listener.onGameExit();
    }

    public static void logout() {
        uid = null;
        accessToken = null;
        Log.i(TAG, "logout");
    }

    public static void reportUserData(String data) {
        Log.i(TAG, "reportUserData " + data);
    }
}
