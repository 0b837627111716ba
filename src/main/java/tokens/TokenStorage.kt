package tokens

import credentials.CredentialsStore

/**
 * The session's tokens as the network layer and the auth repositories read them.
 */
class TokenStorage(@JvmField val credentialsStore: CredentialsStore) {

    val accessToken: String get() = credentialsStore.accessToken

    /** True while an access token is stored, that is while the user is signed in. */
    fun getAuthState(): Boolean = credentialsStore.accessToken.isNotBlank()
}
