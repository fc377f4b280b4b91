/* Stand-in for the Baidu game SDK, a sign-in and billing service that cannot be had here: only what the plug-in calls. */
package com.baidu.platformsdk;

public class PayOrderInfo {
    private String cooperatorOrderSerial;
    private String productName;
    private long totalPriceCent;
    private int ratio;
    private String extInfo;
    private String cpUid;

    public void setCooperatorOrderSerial(String serial) { this.cooperatorOrderSerial = serial; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setTotalPriceCent(long totalPriceCent) { this.totalPriceCent = totalPriceCent; }
    public void setRatio(int ratio) { this.ratio = ratio; }
    public void setExtInfo(String extInfo) { this.extInfo = extInfo; }
    public void setCpUid(String cpUid) { this.cpUid = cpUid; }

    @Override
    public String toString() {
        return "order=" + cooperatorOrderSerial + " product=" + productName + " cents=" + totalPriceCent
                + " ratio=" + ratio + " ext=" + extInfo + " cpUid=" + cpUid;
    }
}
