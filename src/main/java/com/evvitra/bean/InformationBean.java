/*
 * News item with url, title, icon and time. It is Serializable, so it can travel in an Intent
 * extra.
 */
package com.evvitra.bean;

import java.io.Serializable;

/** 资讯 */
public class InformationBean implements Serializable {
    public int id;
    public String url;
    public String title;
    public String icon;
    public String time;
}
