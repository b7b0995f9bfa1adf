/*
 * Connects a Unity game to the HMS agent through static methods that set the agent up and tear it
 * down, connect, check for updates and run payments. A payment builds and signs a PayReq, submits
 * it, and then sends its request id to the Unity object SDKManager as PayOrder. When the pay
 * result comes back, a zero code with a verified signature is sent to Unity as PayState. Every
 * other outcome goes to checkPay, which queries the order by the same request id and reports the
 * query's code as PayState. No state is kept between calls, so the keys are passed in every time.
 */
package com.talnerix.bronzekingdom;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.GetOrderHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.OrderRequest;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.OrderResult;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Main extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public static void SDKInit(Activity activity) {
        HMSAgent.init(activity);
    }

    public static void SDKUninit(){
        HMSAgent.destroy();
    }

    public static void Connect(Activity activity) {
        // The connect result rst is not passed on, so nothing reaches Unity from a connect.
        HMSAgent.connect(activity, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {
            }
        });
    }

    public static void CheckUpdate(Activity activity){
        HMSAgent.checkUpdate(activity);
    }

    public static void pay(final float totalAmount, final String goodsName, final String goodsDesc, final String merchantId, final String appId, final String pay_priv_key, final String pay_pub_key) {

        final PayReq payReq = createPayReq(totalAmount, goodsName, goodsDesc, merchantId, appId, pay_priv_key);

        HMSAgent.Pay.pay(payReq, new PayHandler() {
            @Override
            public void onResult(int retCode, PayResultInfo payInfo) {
                // Only retCode 0 with a non-null result whose signature verifies against
                // pay_pub_key is reported directly. That case always sends PayState "0".
                if (retCode == 0 && payInfo != null) {
                    if (PaySignUtil.checkSign(payInfo, pay_pub_key)) {
                        UnityPlayer.UnitySendMessage("SDKManager","PayState",String.valueOf(retCode));
                    } else {
                        checkPay(payReq.getRequestId(), merchantId, pay_priv_key, pay_pub_key);
                    }
                } else {
                    if(retCode == -1005 || retCode == 30002 || retCode == 30005){
                        checkPay(payReq.getRequestId(), merchantId, pay_priv_key, pay_pub_key);
                    } else {
                        checkPay(payReq.getRequestId(), merchantId, pay_priv_key, pay_pub_key);
                    }
                }
            }
        });

        // This runs as soon as pay returns, without waiting for the result handler, so Unity gets
        // the request id before any PayState for this order.
        UnityPlayer.UnitySendMessage("SDKManager","PayOrder",payReq.getRequestId());
    }

    public static void checkPay(String unCheckPayRequestId, String merchantId, final String pay_priv_key, final String pay_pub_key) {

        if (unCheckPayRequestId.isEmpty()) {
        }
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setRequestId(unCheckPayRequestId);
        // The order query is stamped with the current epoch time in milliseconds, as a decimal
        // string.
        orderRequest.setTime(String.valueOf(System.currentTimeMillis()));
        orderRequest.setKeyType("1");
        orderRequest.setMerchantId(merchantId);
        // The query is signed after every field is set, so the signature covers all of them.
        orderRequest.sign = PaySignUtil.calculateSignString(orderRequest, pay_priv_key);

        HMSAgent.Pay.getOrderDetail(orderRequest, new GetOrderHandler() {
            @Override
            public void onResult(int retCode, OrderResult checkPayResult) {
                // A zero code whose result fails the signature check sends nothing to Unity.
                if (retCode == 0 && checkPayResult != null) {
                    if (PaySignUtil.checkSign(checkPayResult, pay_pub_key)) {
                        UnityPlayer.UnitySendMessage("SDKManager","PayState",String.valueOf(retCode));
                    }
                } else {
                    // Every non-zero code, and a zero code with a null result, is forwarded
                    // unchanged as PayState.
                    if(retCode == 30012 || retCode == 30013 || retCode == 30002){
                        UnityPlayer.UnitySendMessage("SDKManager","PayState",String.valueOf(retCode));
                    } else if (retCode == 30005){
                        UnityPlayer.UnitySendMessage("SDKManager","PayState",String.valueOf(retCode));
                    }else {
                        UnityPlayer.UnitySendMessage("SDKManager","PayState",String.valueOf(retCode));
                    }
                }
            }
        });
    }

    private static PayReq createPayReq(float totalAmount, String goodsName, String goodsDesc, String merchantId, String appId, final String pay_priv_key) {
        PayReq payReq = new PayReq();
        // Request id: timestamp followed by a random six-digit number
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // The pattern yields 17 digits, from the year down to the millisecond.
        String requestId = dateFormat.format(new Date());
        // Math.random() lies in [0,1), so the value lies in [100000,200000) and is always six
        // digits; r=0.5 gives 150000. The full request id is therefore 23 digits.
        int randNum = (int) ((Math.random() + 1) * 100000);
        requestId = requestId + randNum;
        // The amount is rounded to two decimals in the default locale, so 6.0f becomes "6.00".
        String amount = String.format("%.2f", totalAmount);

        payReq.productName = goodsName;
        payReq.productDesc = goodsDesc;
        payReq.merchantId = merchantId;
        payReq.applicationID = appId;
        payReq.amount = amount;
        payReq.requestId = requestId;
        payReq.country = "CN";
        payReq.currency = "CNY";
        payReq.sdkChannel = 1;
        payReq.urlVer = "2";
        payReq.merchantName = "Example Studio";
        payReq.serviceCatalog = "X5";
        // The request is signed last so that the signature covers every field set above.
        payReq.sign = PaySignUtil.calculateSignString(payReq, pay_priv_key);
        return payReq;
    }
}
