/*
 * Four named operating system kinds, one of them Unknown.
 */
package com.zallaza.util

enum class OperatingSystem {
    Linux, MacOS, Windows, Unknown
}
