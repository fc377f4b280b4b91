/* Stand-in for the host SDK framework (LYSDK), which cannot be had here: only what the plug-in and its example use. */
package com.ly.sdk;

public interface IPay {
    boolean isSupportMethod(String method);

    void pay(PayParams payParams);
}
