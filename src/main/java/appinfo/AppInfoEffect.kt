package appinfo

/** What the app info screen does once. */
sealed interface AppInfoEffect

/** A tapped document opens its page in the browser. */
data class OpenUrl(val url: String) : AppInfoEffect
