/*
 * Contract through which listeners receive the new number of downloads currently in progress.
 */
package com.evvitra.guild.manager;

/**
 * 下载中的数量变化
 */
public interface DownloadnumObserver {
    void onDownloadnumChanged(int num);
}
