package ru.selvotec

import b1.a.f
import b1.a.r
import ru.selvotec.core.data.prefs.Prefs

class WalletApp : f() {

    lateinit var prefs: Prefs

    override fun onCreate() {
        super.onCreate()
        try {
            // If prefs is still unassigned here, the access exception is caught below.
            r.b(prefs.theme)
        } catch (e: Throwable) {
            // Any failure while applying the stored setting is ignored.
        }

    }
}
