// Stand-in for the Tinkoff acquiring SDK's entry object (the SDK is not served here; the app names
// it in this package): the terminal's keys that the SDK's requests are signed for, and the SDK's
// global modes (test certificates, developer host), off unless the app sets them. No request is sent.
package app.navigation.screen

class AcquiringSdk(val terminalKey: String, val publicKey: String) {
    companion object {
        @JvmField var developerMode: Boolean = false
        @JvmField var isTestMode: Boolean = false
    }
}
