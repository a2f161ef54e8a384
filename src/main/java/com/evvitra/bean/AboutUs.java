/*
 * One row of about-page text fields in the xUtils AboutUs table. Because autoGen is false, the id
 * is set by the code that saves the row.
 */
package com.evvitra.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** 关于我们 */
@Table(name = "AboutUs")
public class AboutUs {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "kefuQQ")
    public String kefuQQ;
    @Column(name = "iconUrl")
    public String iconUrl;
    @Column(name = "guanwang")
    public String guanwang;
    @Column(name = "appmsg")
    public String appmsg;
    @Column(name = "appname")
    public String appname;
}
