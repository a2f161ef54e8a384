/*
 * Delivery address record. It is Serializable, so it can travel in an Intent extra.
 */
package com.evvitra.bean;

import java.io.Serializable;

/** 收货地址 */
public class AddressBean implements Serializable {
    public int id;
    public String name;
    public String phone;
    public String shiqu;
    public String address;
}
