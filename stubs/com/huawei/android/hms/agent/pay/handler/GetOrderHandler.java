// Stand-in for Huawei's HMS Agent: the handler that HMSAgent.Pay.getOrderDetail answers.
package com.huawei.android.hms.agent.pay.handler;

import com.huawei.hms.support.api.pay.OrderResult;

public interface GetOrderHandler {
    void onResult(int retCode, OrderResult checkPayResult);
}
