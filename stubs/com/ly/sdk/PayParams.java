/* Stand-in for the host SDK framework (LYSDK), which cannot be had here: only what the plug-in and its example use. */
package com.ly.sdk;

public class PayParams {
    private String orderID;
    private String productName;
    private int price;
    private String extension;

    public String getOrderID() { return orderID; }
    public void setOrderID(String orderID) { this.orderID = orderID; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    /* in cents */
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
}
