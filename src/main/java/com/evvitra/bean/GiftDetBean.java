/*
 * Reply to the gift pack detail request, read through getters. status and return_code come with a
 * DataBean that holds the icon, giftbag_name, num, end_time, desribe and digest.
 */
package com.evvitra.bean;

/** 礼包详情 */
public class GiftDetBean {
    /**
     * status and return_code carry the same keys that HttpResult maps to code and msg, but this
     * class reads them itself.
     */
    private int status;
    private String return_code;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getReturn_code() {
        return return_code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Nested payload. Every field is private and has only a getter, so it is filled reflectively.
     */
    public static class DataBean {
        private String icon;
        private String giftbag_name;
        private int num;
        private String end_time;
        private String desribe;
        private String digest;

        public String getIcon() {
            return icon;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public int getNum() {
            return num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDesribe() {
            return desribe;
        }

        public String getDigest() {
            return digest;
        }
    }
}
