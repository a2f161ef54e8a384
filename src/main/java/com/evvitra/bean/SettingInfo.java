/*
 * Settings row in the SettingInfo table. wlti is stored as an int, and the id is set by the caller
 * because autoGen is false.
 */
package com.evvitra.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** 设置 */
@Table(name = "SettingInfo")
public class SettingInfo {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "wlti")
    public int wlti;
}
