package com.evvitra.Tools;

/**
 * 渠道信息
 */
public class FileUtil {
    /** 推广渠道id, 没有渠道时为"0" */
    public String getPromoteId() {
        return "0";
    }
}
