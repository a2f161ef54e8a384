/*
 * One game in the K coin shop, read through getters only: its id, name, icon and goods_num count.
 */
package com.evvitra.bean;

/** K币商城游戏 */
public class KbBean {
    private int game_id;
    private String game_name;
    private String icon;
    private int goods_num;

    public int getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public int getGoods_num() {
        return goods_num;
    }
}
