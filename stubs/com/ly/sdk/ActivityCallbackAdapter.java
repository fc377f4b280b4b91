/* Stand-in for the host SDK framework (LYSDK), which cannot be had here: only what the plug-in and its example use. */
package com.ly.sdk;

public abstract class ActivityCallbackAdapter {
    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();
}
