package logging

import timber.log.Timber

/**
 * The app's log, handing on to Timber: tag() or setTag() names the next line, as Timber.tag does.
 * root, logger, tree, router, logRouter, Companion and INSTANCE are this same log under the names
 * that its callers use.
 */
object AppLogger {
    @JvmField
    val Companion: AppLogger = this

    val root: AppLogger get() = this
    val logger: AppLogger get() = this
    val tree: AppLogger get() = this
    val router: AppLogger get() = this
    val logRouter: AppLogger get() = this
    val instance: AppLogger get() = this

    fun tag(tag: String): AppLogger {
        Timber.tag(tag)
        return this
    }

    fun setTag(tag: String): AppLogger = tag(tag)

    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun d(tag: String, message: String) = Timber.tag(tag).d(message)

    fun debug(message: String?) = Timber.d(message)

    fun debug(tag: String, message: String) = Timber.tag(tag).d(message)

    fun info(message: String?) = Timber.i(message)

    fun info(tag: String, prefix: String, value: Any?) = Timber.tag(tag).i(prefix + value)

    fun log(message: String?) = Timber.i(message)

    fun e(throwable: Throwable) = Timber.e(throwable)

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun logThrowable(throwable: Throwable) = Timber.e(throwable)
}
