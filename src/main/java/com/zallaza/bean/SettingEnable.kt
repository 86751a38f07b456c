/*
 * Pairs an enabled flag with its text, as built by parseAsSettingEnable, and gives it value-based
 * equality and hashing over both fields, so equal flags and texts compare equal.
 */
package com.zallaza.bean

class SettingEnable(val isEnabled: Boolean, val value: String) {
    override fun toString(): String {
        return "SettingEnable(isEnabled=$isEnabled, value=$value)"
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingEnable) return false

        if (isEnabled != other.isEnabled) return false
        if (value != other.value) return false

        return true
    }
}
