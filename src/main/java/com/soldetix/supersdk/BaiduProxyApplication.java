/*
 * Hooks into the application lifecycle to initialize BDGameSDK with the host application from
 * LYSDK when the proxy is created. The attach, terminate and configuration-change hooks do
 * nothing.
 */
package com.soldetix.supersdk;

import android.content.Context;
import android.content.res.Configuration;

import com.baidu.gamesdk.BDGameSDK;
import com.ly.sdk.IApplicationListener;
import com.ly.sdk.LYSDK;

public class BaiduProxyApplication implements IApplicationListener {

    @Override
    public void onProxyCreate() {
        BDGameSDK.initApplication(LYSDK.getInstance().getApplication());
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {

    }

    @Override
    public void onProxyTerminate() {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }
}
