/*
 * Share content. It is Serializable because it is sent to ShareActivity as an Intent extra.
 */
package com.evvitra.bean;

import java.io.Serializable;

/** 分享信息 */
public class ShareInfo implements Serializable {
    public String logoUrl;
    public String shareUrl;
    public String text;
    public String title;
}
