package crypto

/**
 * Looks up a crypto engine (a Cipher, Mac or similar) by its algorithm name.
 */
interface EnginePolicy {
    fun lookupValue(key: String): Any?
}
