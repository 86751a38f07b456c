package com.zallaza.util

class UserDataDirProvider {
    /**
     * Computed once when the class loads; os.name is matched case-insensitively, and unmatched
     * names become Unknown.
     */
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
    }
}
