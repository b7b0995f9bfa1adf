// Stand-in for Huawei's billing entity: the signed result of an order query.
package com.huawei.hms.support.api.pay;

public class OrderResult {
    public String requestId;
    public String amount;
    public String sign;
}
