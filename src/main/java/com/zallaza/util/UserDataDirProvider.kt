/*
 * Reads the os.name system property once, when the companion object initializes, and classifies it
 * by substring, so "Mac OS X" becomes MacOS. userDataDir then picks that system's usual per-user
 * folder and creates it on first access.
 */
package com.zallaza.util

import java.io.File

class UserDataDirProvider {
    companion object{
        /** Returns the detected operating system. */
        @JvmField
        val currentOs: OperatingSystem =
            System.getProperty("os.name").lowercase().let { name ->
                when {
                    "linux" in name -> OperatingSystem.Linux
                    "mac" in name || "darwin" in name -> OperatingSystem.MacOS
                    "windows" in name -> OperatingSystem.Windows
                    else -> OperatingSystem.Unknown
                }
            }

        /**
         * The program's data folder under user.home, where [currentOs] keeps such folders; made if
         * missing.
         */
        val userDataDir: File by lazy {
            // For example, if user.home is /home/u on Linux, the result is
            // /home/u/.local/share/zallaza.
            val home = System.getProperty("user.home")
            // This when has no else branch, so adding a case to OperatingSystem requires a branch
            // here.
            when (currentOs) {
                OperatingSystem.Linux -> File(home, ".local/share/zallaza")
                OperatingSystem.MacOS -> File(home, "Library/Application Support/zallaza")
                OperatingSystem.Windows -> File(home, "AppData/Roaming/zallaza")
                OperatingSystem.Unknown -> File(home, ".zallaza")
            }.apply { mkdirs() }
        }
    }
}
