package com.zallaza.bean

/**
 * Parses "true#x" as (true, "x"); with several '#', only the last segment is kept.
 */
fun String.parseAsSettingEnable(): SettingEnable {
    val split = this.split("#")
    return if (split.size == 1) SettingEnable(split.first().toBoolean(), "") else SettingEnable(
        split.first().toBoolean(),
        split.last()
    )
}
