package com.evvitra.guild.holder;

/**
 * 积分使用记录的holder: 做了什么, 什么时候, 多少积分
 */
public class JiFenSYHandler extends JiFenHQHandler {
    public JiFenSYHandler() {
        sign = "-";
    }
}
