/*
 * Reply to the exchange-detail request, read only through getters. status and return_code sit next
 * to a nested DataBean that holds the goods, the user's contact details and the good_key list.
 */
package com.evvitra.bean;

import java.util.List;

/** 兑换详情 */
public class DhBean {
    /**
     * There are no setters or constructor, so these fields can only be filled by reflection, for
     * example by Gson.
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
     * Nested payload with the goods name, cover, usage and type, the user's name, phone and
     * address, service_qq and the good_key strings.
     */
    public static class DataBean {
        private String good_name;
        private String cover;
        private String good_usage;
        private int good_type;
        private String user_name;
        private String phone;
        private String address;
        private String service_qq;
        private List<String> good_key;

        public String getGood_name() {
            return good_name;
        }

        public String getCover() {
            return cover;
        }

        public String getGood_usage() {
            return good_usage;
        }

        public int getGood_type() {
            return good_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getService_qq() {
            return service_qq;
        }

        public List<String> getGood_key() {
            return good_key;
        }
    }
}
