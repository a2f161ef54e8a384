/*
 * Home page recommendation reply, read through getters only. It holds one featured game in RecBean
 * and a list of games in ListBean, each with its own id and display fields.
 */
package com.evvitra.bean;

import java.util.List;

/** 首页推荐 */
public class ShouyeBean {
    private RecBean rec;
    private List<ListBean> list;

    public RecBean getRec() {
        return rec;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Featured game: its id, game_name, features text and show_url string.
     */
    public static class RecBean {
        private int id;
        private String game_name;
        private String features;
        private String show_url;

        public int getId() {
            return id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getFeatures() {
            return features;
        }

        public String getShow_url() {
            return show_url;
        }
    }

    /**
     * One listed game. game_score is a float and dow_num an int, while game_size, ratio and
     * features stay strings ready for display. pack_name is the package name, which can be used to
     * tell installed apps apart.
     */
    public static class ListBean {
        private int id;
        private String game_name;
        private float game_score;
        private String game_size;
        private int dow_num;
        private String pack_name;
        private String icon;
        private String ratio;
        private String features;

        public int getId() {
            return id;
        }

        public String getGame_name() {
            return game_name;
        }

        public float getGame_score() {
            return game_score;
        }

        public String getGame_size() {
            return game_size;
        }

        public int getDow_num() {
            return dow_num;
        }

        public String getPack_name() {
            return pack_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getRatio() {
            return ratio;
        }

        public String getFeatures() {
            return features;
        }
    }
}
