package app.startup

import android.content.Context

/** The first step of the application's start: keeps the application context for later lookups. */
object AppInitializer {
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
