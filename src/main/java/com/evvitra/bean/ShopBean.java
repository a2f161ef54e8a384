/*
 * One shop item: id, name, icon and jifen price as text.
 */
package com.evvitra.bean;

/** 商品 */
public class ShopBean {
    public int id;
    public String name;
    public String icon;
    public String jifen;
}
