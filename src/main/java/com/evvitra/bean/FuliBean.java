/*
 * Holder for one game in the fuli list: id, name, icon and num text.
 */
package com.evvitra.bean;

/** 福利游戏 */
public class FuliBean {
    public int game_id;
    public String game_name;
    public String icon;
    public String num;
}
