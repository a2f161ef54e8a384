/*
 * Logged-in account row in the UserInfo table. Utils.getLoginUser reads only the first row as the
 * current user, and its token is added to requests that need a login.
 */
package com.evvitra.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** 登录的用户 */
@Table(name = "UserInfo")
public class UserInfo {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "token")
    public String token;
    @Column(name = "nickname")
    public String nickname;
    @Column(name = "tou")
    public String tou;
    @Column(name = "phone")
    public String phone;
    @Column(name = "jifen")
    public String jifen;
    @Column(name = "sex")
    public int sex;//0男 1女
    @Column(name = "age_status")
    public int age_status;
}
