// Stand-in for Huawei's HMS Agent: the handler that HMSAgent.Pay.pay answers.
package com.huawei.android.hms.agent.pay.handler;

import com.huawei.hms.support.api.pay.PayResultInfo;

public interface PayHandler {
    void onResult(int retCode, PayResultInfo payInfo);
}
