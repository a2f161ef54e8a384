/*
 * One game category with its id, name, icon and how many games it holds.
 */
package com.evvitra.bean;

/** 游戏分类 */
public class GameFenleiBean {
    public int id;
    public String name;
    public String icon;
    public int num;
}
