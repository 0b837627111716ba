package oa0

/**
 * The values that the tracer reads from a library's manifest: three keys and the namespace.
 */
interface b_2 {
    fun a(): String
    fun b(): String
    fun c(): String
    fun namespace(): String
}

/**
 * The values that the tracer reads from the app's manifest.
 */
interface c_2 {
    fun a(): String
    fun c(): String
}
