/*
 * Search history entry stored in the SreachBean table. The caller sets id because autoGen is
 * false.
 */
package com.evvitra.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** 搜索记录 */
@Table(name = "SreachBean")
public class SreachBean {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "name")
    public String name;
}
