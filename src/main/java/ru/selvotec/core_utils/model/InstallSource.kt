package ru.selvotec.core_utils.model

/**
 * Where the app was installed from, by the installer's package name. FILE_SYSTEM is the system
 * package installer (an APK opened from a file); UNKNOWN matches no installer.
 */
enum class InstallSource(val packageName: String?) {
    GOOGLE_PLAY("com.android.vending"),
    RU_STORE("ru.vk.store"),
    APP_GALLERY("com.huawei.appmarket"),
    FILE_SYSTEM("com.google.android.packageinstaller"),
    UNKNOWN(null)
}
