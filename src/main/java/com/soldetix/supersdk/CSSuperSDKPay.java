/*
 * Payment adapter that claims support for every method name, logs a line, and forwards each pay
 * request to the shared CSSuperSDKSDK instance.
 */
package com.soldetix.supersdk;

import android.util.Log;

import com.ly.sdk.IPay;
import com.ly.sdk.PayParams;

public class CSSuperSDKPay implements IPay {
    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }

    @Override
    public void pay(PayParams payParams) {
        Log.e("U8SDK", "开始支付");
        CSSuperSDKSDK.getInstance().pay(payParams);
    }
}
