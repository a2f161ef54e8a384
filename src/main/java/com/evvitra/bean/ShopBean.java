package com.evvitra.bean;

/** 商品 */
public class ShopBean {
    public int id;
}
