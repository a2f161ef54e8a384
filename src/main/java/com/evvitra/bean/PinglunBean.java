/*
 * One comment row: the poster's icon and name, the conte text and the time.
 */
package com.evvitra.bean;

/** 评论 */
public class PinglunBean {
    public String icon;
    public String name;
    public String conte;
    public String time;
}
