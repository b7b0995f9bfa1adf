// Stand-in for Huawei's HMS Agent (HMS connection, AppGallery updates, billing): the services are not
// rebuilt here. It keeps the activity, answers on the main thread and logs each answer under the tag
// "HMSAgent". Billing answers unpaid.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.pay.handler.GetOrderHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.OrderRequest;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.OrderResult;
import com.huawei.hms.support.api.pay.PayResultInfo;

public final class HMSAgent {

    private static final String TAG = "HMSAgent";

    public static final int NO_ACTIVITY = -1;

    private static Activity activity;

    public static void init(Activity activity) {
        HMSAgent.activity = activity;
        Log.i(TAG, "init: " + activity.getClass().getName());
    }

    public static void destroy() {
        activity = null;
        Log.i(TAG, "destroy");
    }

    public static void connect(Activity activity, final ConnectHandler handler) {
        final int rst = HMSAgent.activity != null ? 0 : NO_ACTIVITY;
        answer(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "connect: " + rst);
                handler.onConnect(rst);
            }
        });
    }

    public static void checkUpdate(Activity activity) {
        // Only logs, unlike HMS, which checks AppGallery for a newer version and can prompt the
        // user.
        Log.i(TAG, "checkUpdate: no update available");
    }

    private static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Pay {

        public static final int PAY_CANCELLED = 1;
        public static final int ORDER_NOT_PAID = 30012;

        // Only tests set these, to a result signed with their own key; null means unpaid.
        public static PayResultInfo paidResult;
        public static OrderResult paidOrder;

        /**
         * The PayReq is ignored and no payment screen opens, unlike HMS, which starts a purchase
         * for the request; the answer is paidResult as read at call time.
         */
        public static void pay(PayReq request, final PayHandler handler) {
            final PayResultInfo result = paidResult;
            answer(new Runnable() {
                @Override
                public void run() {
                    int retCode = result != null ? 0 : PAY_CANCELLED;
                    Log.i(TAG, "pay: " + retCode);
                    handler.onResult(retCode, result);
                }
            });
        }

        public static void getOrderDetail(OrderRequest request, final GetOrderHandler handler) {
            final OrderResult result = paidOrder;
            answer(new Runnable() {
                @Override
                public void run() {
                    int retCode = result != null ? 0 : ORDER_NOT_PAID;
                    Log.i(TAG, "getOrderDetail: " + retCode);
                    handler.onResult(retCode, result);
                }
            });
        }
    }
}
