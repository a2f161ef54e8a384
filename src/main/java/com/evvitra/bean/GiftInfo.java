/*
 * Gift pack entry. The detail screen is opened with gift_id, not id.
 */
package com.evvitra.bean;

/** 礼包 */
public class GiftInfo {
    public int id;
    public int gift_id;
    public String icon;
    public String giftbag_name;
    public int num;
    public String jieshao;
    public String novice;//激活码(我的礼包)
}
