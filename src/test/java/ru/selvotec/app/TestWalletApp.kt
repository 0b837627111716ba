package ru.selvotec.app

import org.robolectric.Robolectric
import ru.rustore.sdk.pushclient.provider.RuStorePushClientInitProvider

/**
 * The application as the test host runs it (Robolectric takes Test + the manifest's application
 * class): the system creates the manifest's content providers before the application's onCreate,
 * which Robolectric leaves undone, so the RuStore push client's start provider is created here.
 */
class TestWalletApp : WalletApp() {
    override fun onCreate() {
        Robolectric.setupContentProvider(RuStorePushClientInitProvider::class.java)
        super.onCreate()
    }
}
