package ru.selvotec.feature_app_info.presentation

import app.context3.ItemMatcher

/** The app info screen's head: the app's name and version. */
data class HeadToolbarItem(val appName: String, val appVersion: String) : ItemMatcher {
    override fun matchesItem(other: ItemMatcher): Boolean = other is HeadToolbarItem
    override fun matchesContent(other: ItemMatcher): Boolean = this == other
}

/** The row shown while the documents load. */
object ProgressItem : ItemMatcher {
    override fun matchesItem(other: ItemMatcher): Boolean = other === this
    override fun matchesContent(other: ItemMatcher): Boolean = other === this
}

/** A document of the app's terms of use: its title, and the page that a tap opens. */
data class AppInfoItem(val title: String, val url: String) : ItemMatcher {
    override fun matchesItem(other: ItemMatcher): Boolean = other is AppInfoItem && other.url == url
    override fun matchesContent(other: ItemMatcher): Boolean = this == other
}
