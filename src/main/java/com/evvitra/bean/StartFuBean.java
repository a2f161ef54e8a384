/*
 * One server opening: the qu text, the time string, and the game_id that opens the game's details.
 */
package com.evvitra.bean;

/** 开服信息 */
public class StartFuBean {
    public String qu;
    public String time;
    public int game_id;
}
