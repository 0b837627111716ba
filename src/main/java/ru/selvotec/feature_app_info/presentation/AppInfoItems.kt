package ru.selvotec.feature_app_info.presentation

/** The app info screen's head: the app's name and version. */
data class HeadToolbarItem(val appName: String, val appVersion: String)

/** The row shown while the documents load. */
object ProgressItem

/** A document of the app's terms of use: its title, and the page that a tap opens. */
data class AppInfoItem(val title: String, val url: String)
