/*
 * One banner slide: its url, guan and title strings.
 */
package com.evvitra.bean;

/** 轮播图 */
public class TopTu {
    public String url;
    public String guan;
    public String title;
}
