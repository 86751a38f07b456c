package com.zallaza.bean

import kotlinx.serialization.Serializable

/**
 * 全局的设置文件
 */
@Serializable
data class SettingFile(
    val list: List<Setting>,
    val cache: MutableMap<String, Cache>
)
