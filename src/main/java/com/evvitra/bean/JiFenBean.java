/*
 * One row of the points record list. num and time stay as text.
 */
package com.evvitra.bean;

/** 积分记录 */
public class JiFenBean {
    public int id;
    public String type;
    public String name;
    public String num;
    public String time;
}
