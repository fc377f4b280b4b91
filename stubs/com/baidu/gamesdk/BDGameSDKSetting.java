/* Stand-in for the Baidu game SDK, a sign-in and billing service that cannot be had here: only what the plug-in calls. */
package com.baidu.gamesdk;

public class BDGameSDKSetting {
    public enum Domain { RELEASE }

    public enum Orientation { PORTRAIT, LANDSCAPE }

    public enum SDKMode { ONLINE }

    private int appID;
    private String appKey;
    private Domain domain;
    private Orientation orientation;
    private SDKMode mode;

    public void setAppID(int appID) { this.appID = appID; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setDomain(Domain domain) { this.domain = domain; }
    public void setOrientation(Orientation orientation) { this.orientation = orientation; }
    public void setMode(SDKMode mode) { this.mode = mode; }

    @Override
    public String toString() {
        return "appID=" + appID + " appKey=" + appKey + " domain=" + domain + " orientation=" + orientation + " mode=" + mode;
    }
}
