package com.evvitra.bean;

/** 邀请记录 */
public class YaoqingBean {
    public String account;//被邀请的账号
    public String time;
    public String qian;//得到的平台币
}
