package com.zallaza.bean

import kotlinx.serialization.Serializable

/**
 * One search suggestion of a [Suggest].
 */
@Serializable
data class Data(val name: String? = null)
