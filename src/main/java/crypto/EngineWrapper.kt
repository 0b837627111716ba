package crypto

import java.security.Provider

/**
 * Makes one kind of crypto engine for an algorithm name, from the given provider or the default.
 */
interface EngineWrapper {
    fun getInstance(algorithm: String, provider: Provider?): Any?
}
