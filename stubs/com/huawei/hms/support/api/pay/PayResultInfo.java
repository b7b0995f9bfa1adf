// Stand-in for Huawei's billing entity: the signed result of a payment.
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
    public String requestId;
    public String amount;
    public String sign;
}
