/*
 * One K coin offer for a game. The prices stay as strings, while num and total are whole counts.
 */
package com.evvitra.bean;

/** 单个游戏的K币 */
public class KbDanBean {
    public int id;
    public int game_id;
    public String name;
    public String icon;
    public String yuan;//原价
    public String xian;//现价
    public int num;//剩余
    public int total;
    public String time;//预计到账时间
}
