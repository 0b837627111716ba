package push3

/**
 * Receives a token that a push service's SDK issued, to send it to the server.
 */
interface TokenReceiver {
    suspend fun onTokenReceived(pushService: PushService2, token: String)
}
