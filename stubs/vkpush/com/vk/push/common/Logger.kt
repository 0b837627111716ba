/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: its logger, of which each
 * part of the SDK makes a child named after itself.
 */
package com.vk.push.common

import android.util.Log

interface Logger {
    /** A logger for [owner] (a name, a config or the object that logs). */
    fun createLogger(owner: Any): Logger

    fun info(message: String)

    fun debug(message: String)

    fun warn(message: String, error: Throwable? = null)

    fun error(message: String, error: Throwable? = null)
}

/** The SDK's logger on the platform log, under [tag]. */
class DefaultLogger(private val tag: String) : Logger {
    override fun createLogger(owner: Any): Logger =
        DefaultLogger(if (owner is String) owner else owner.javaClass.simpleName)

    override fun info(message: String) {
        Log.i(tag, message)
    }

    override fun debug(message: String) {
        Log.d(tag, message)
    }

    override fun warn(message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }

    override fun error(message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
