package com.evvitra.bean;

/** EventBus事件 */
public class EvenBean {
    public int zhifu;//2 支付成功
    public int shua;//5 刷新
}
