package com.evvitra.guild.activity.four;

/**
 * 分享APP (name 1): 与分享游戏相同, 内容是关于我们里的官网
 */
public class ShareAppActivity extends ShareActivity {
}
