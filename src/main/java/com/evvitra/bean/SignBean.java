package com.evvitra.bean;

/** 签到 */
public class SignBean {
    public int jifen;
    public int zhuagntai;//1 已签 2 未签
}
