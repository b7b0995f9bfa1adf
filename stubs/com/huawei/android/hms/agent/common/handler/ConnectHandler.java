// Stand-in for Huawei's HMS Agent: the handler that HMSAgent.connect answers.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
