/*
 * Holds a serializable setting made of an id, a label and a nullable value, compared and hashed
 * over all three fields, and parses a flag string into a SettingEnable.
 */
package com.zallaza.bean

import kotlinx.serialization.Serializable

@Serializable
class Setting(val id: String, val label: String, var value: String?) {
    override fun toString(): String {
        return "Setting(id=$id, label=$label, value=$value)"
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Setting) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }
}

fun String.parseAsSettingEnable(): SettingEnable {
    val split = this.split("#")
    // Only the first and last '#' pieces count, so "true#a#b" gives an enabled setting with "b",
    // while text other than "true" in any case, such as "yes", gives a disabled one.
    return if (split.size == 1) SettingEnable(split.first().toBoolean(), "") else SettingEnable(
        split.first().toBoolean(),
        split.last()
    )
}
