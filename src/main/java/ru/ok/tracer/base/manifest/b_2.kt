/*
 * Both String accessors, a and c, throw NullPointerException rather than returning a value.
 */
package ru.ok.tracer.base.manifest

internal class b_2 : oa0.c_2 {

    override fun a(): String {
        throw NullPointerException()
    }

    override fun c(): String {
        throw NullPointerException()
    }
}
