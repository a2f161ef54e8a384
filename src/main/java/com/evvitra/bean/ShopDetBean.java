/*
 * Shop item detail. Every field is text except the xushi kind flag.
 */
package com.evvitra.bean;

/** 商品详情 */
public class ShopDetBean {
    public String name;
    public String icon;
    public String jifen;
    public String shuliang;
    public String xiangqing;
    public int xushi;//1 实物 2 虚拟
}
