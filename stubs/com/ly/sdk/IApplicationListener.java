/* Stand-in for the host SDK framework (LYSDK), which cannot be had here: only what the plug-in and its example use. */
package com.ly.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
    void onProxyCreate();

    void onProxyAttachBaseContext(Context base);

    void onProxyTerminate();

    void onProxyConfigurationChanged(Configuration newConfig);
}
