package ru.tinkoff.statist.events.selvotec.application.performance

/**
 * The launch.sessionStart event of the selvotec performance project.
 */
object LaunchSessionStart {
    /**
     * The store that installed the app; value is what the event carries.
     */
    enum class InstallSource(@get:JvmName("getValue\$selvotec_application_performance") val value: String) {
        GOOGLE_PLAY("google_play"),
        RU_STORE("ru_store"),
        APP_GALLERY("app_gallery"),
        FILE_SYSTEM("file_system"),
        UNKNOWN("unknown");

        override fun toString(): String = value
    }
}
