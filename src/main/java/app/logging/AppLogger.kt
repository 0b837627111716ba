package app.logging

import timber.log.Timber

/**
 * The app's log, handing on to Timber: tag() or setTag() names the next line, as Timber.tag does.
 * logger, tree, router, logRouter, Companion and INSTANCE are this same log under the names
 * that its callers use.
 */
object AppLogger {
    @JvmField
    val Companion: AppLogger = this

    /** The forest itself (Timber.Forest under its short names): planting it into itself is refused. */
    val root: mg0.a_2 get() = mg0.b_2.a
    val logger: AppLogger get() = this
    val tree: AppLogger get() = this
    val router: AppLogger get() = this
    val logRouter: AppLogger get() = this

    /** The planted trees (Timber's forest under its short names, mg0.b_2), guarded by itself. */
    val trees: ArrayList<mg0.a_2> get() = mg0.b_2.b

    /** The snapshot of [trees] that logging reads; rebuilt under [trees]' lock when one is planted. */
    var treeArray: Array<mg0.a_2>
        get() = mg0.b_2.c
        set(value) {
            mg0.b_2.c = value
        }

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
