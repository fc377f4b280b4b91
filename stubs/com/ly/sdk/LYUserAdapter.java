/* Stand-in for the host SDK framework (LYSDK), which cannot be had here: only what the plug-in and its example use. */
package com.ly.sdk;

public abstract class LYUserAdapter {
    public abstract boolean isSupportMethod(String method);

    public abstract void login();

    public abstract void exit();

    public abstract void logout();

    public abstract void queryAntiAddiction();

    public abstract void queryRealNameInfo();

    public abstract void submitExtraData(UserExtraData userExtraData);

    public abstract int supportGameLimmitType();
}
