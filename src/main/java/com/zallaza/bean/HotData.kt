package com.zallaza.bean

/**
 * One hot search entry.
 */
data class HotData(val title: String, val subTitle: String, val upInfo: String, val id: String)
