/*
 * Holder for one game's name, icon and bind_coin amount, all as text.
 */
package com.evvitra.bean;

/** 某游戏的绑币 */
public class BangBiBean {
    public String game_name;
    public String icon;
    public String bind_coin;
}
