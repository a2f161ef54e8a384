package com.evvitra.Tools;

/**
 * 渠道信息
 */
public class FileUtil {
    private String promoteId;

    /** 推广渠道id, 没有渠道时为"0" */
    public String getPromoteId() {
        if (promoteId == null) {
            promoteId = "0";
        }
        return promoteId;
    }
}
