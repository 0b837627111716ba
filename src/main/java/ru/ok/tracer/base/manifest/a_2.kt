/*
 * Each of the four String accessors throws NullPointerException instead of returning a value, so
 * every call fails.
 */
package ru.ok.tracer.base.manifest

internal class a_2 : oa0.b_2 {

    override fun a(): String {
        throw NullPointerException()
    }

    override fun b(): String {
        throw NullPointerException()
    }

    override fun c(): String {
        throw NullPointerException()
    }

    override fun namespace(): String {
        throw NullPointerException()
    }
}
