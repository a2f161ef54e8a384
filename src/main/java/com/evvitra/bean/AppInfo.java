/*
 * Game record. The annotated fields are stored in the AppInfo table, keyed by an id the caller
 * sets. The unannotated fields, from fanli down to pics, are not columns and exist only in memory.
 * Status and progress follow the download.
 */
package com.evvitra.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** 游戏信息 */
@Table(name = "AppInfo")
public class AppInfo {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "name")
    public String name;
    @Column(name = "iconurl")
    public String iconurl;
    @Column(name = "size")
    public String size;
    @Column(name = "rating")
    public float rating;
    @Column(name = "features")
    public String features;
    @Column(name = "DownNum")
    public int DownNum;
    @Column(name = "packname")
    public String packname;
    @Column(name = "Status")
    public int Status;//1 下载中 2 暂停 3 已下载 5 已安装
    @Column(name = "progress")
    public int progress;//下载进度 0-100
    public String fanli;
    public String discount;
    public String shouchong;
    public String xuchongchong;
    public int Collection;//1 已收藏 2 未收藏
    public String jieshao;//游戏介绍
    public java.util.List<String> pics;//游戏截图
}
