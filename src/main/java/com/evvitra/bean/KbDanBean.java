package com.evvitra.bean;

/** 单个游戏的K币 */
public class KbDanBean {
}
