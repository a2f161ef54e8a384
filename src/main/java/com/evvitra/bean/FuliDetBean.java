/*
 * Voucher read through getters only. It gives the voucher name, count and total, whether it was
 * received, and start and end times as strings.
 */
package com.evvitra.bean;

/** 代金券 */
public class FuliDetBean {
    private String id;
    private String voucher_name;
    private String count;
    private int total;
    /**
     * The getter for received is isReceived, as the boolean bean naming rule asks.
     */
    private boolean received;
    private String start_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public String getVoucher_name() {
        return voucher_name;
    }

    public String getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public boolean isReceived() {
        return received;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
