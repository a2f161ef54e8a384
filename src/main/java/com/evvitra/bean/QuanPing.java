/*
 * Full-screen recommendation, read through getters only. It holds a data string and the game_id it
 * points to.
 */
package com.evvitra.bean;

/** 全屏推荐 */
public class QuanPing {
    private String data;
    private int game_id;

    public String getData() {
        return data;
    }

    public int getGame_id() {
        return game_id;
    }
}
