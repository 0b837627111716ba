/*
 * Shared enums naming the app build type and the store that installed it.
 */
package ru.selvotec.analytics

interface PerformanceAnalytics {
    enum class AppType {
        BRAND, STOCK
    }

    enum class InstallSource {
        GOOGLE_PLAY,
        RU_STORE,
        APP_GALLERY,
        FILE_SYSTEM,
        UNKNOWN
    }
}
