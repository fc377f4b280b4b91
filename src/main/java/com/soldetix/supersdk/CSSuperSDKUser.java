/*
 * Exposes the user features LYSDK asks for by forwarding each call to the shared CSSuperSDKSDK
 * instance. Construction registers lifecycle forwarding and reports the init result already
 * recorded, so it should happen after the splash init callback. queryAntiAddiction and
 * queryRealNameInfo both run the same real-name check.
 */
package com.soldetix.supersdk;

import android.app.Activity;

import com.ly.sdk.LYSDK;
import com.ly.sdk.LYUserAdapter;
import com.ly.sdk.UserExtraData;
import com.ly.sdk.utils.Arrays;

public class CSSuperSDKUser extends LYUserAdapter {

    /**
     * Holds the names for which isSupportMethod answers true. Any name not listed here, including
     * queryRealNameInfo, gets false.
     */
    private String[] supportedMethods = new String[] { "login", "exit", "logout" ,"queryAntiAddiction" ,"submitExtraData"};
    private Activity context;

    public CSSuperSDKUser(Activity activity)
    {
        this.context = activity;
        // initSDK ignores the params argument and reports isInit at this moment, as code 1 or 2.
        CSSuperSDKSDK.getInstance().initSDK(activity, LYSDK.getInstance().getSDKParams());
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(this.supportedMethods, method);
    }

    @Override
    public void login() {
        CSSuperSDKSDK.getInstance().login();
    }

    @Override
    public void exit() {
        CSSuperSDKSDK.getInstance().exit();
    }

    @Override
    public void logout() {
        CSSuperSDKSDK.getInstance().logout();
    }

    @Override
    public void queryAntiAddiction() {
        CSSuperSDKSDK.getInstance().checkRealName();
    }

    @Override
    public void queryRealNameInfo(){
        CSSuperSDKSDK.getInstance().checkRealName();
    }

    @Override
    public void submitExtraData(UserExtraData userExtraData) {
        CSSuperSDKSDK.getInstance().submitExtraData(userExtraData);
    }

    @Override
    public int supportGameLimmitType() {
        return 0;
    }


}
