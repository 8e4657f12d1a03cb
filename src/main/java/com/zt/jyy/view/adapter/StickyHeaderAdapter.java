package com.zt.jyy.view.adapter;

/**
 * 排行榜粘性头部(页面只声明了字段，未使用)
 */
public class StickyHeaderAdapter {
}
