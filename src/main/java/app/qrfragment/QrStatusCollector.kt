/*
 * Suspends while collecting c0().i.a with an o_2 collector created for this fragment.
 */
package app.qrfragment

import ru.tinkoff.acquiring.sdk.ui.fragments.StaticQrCodeFragment
import ru.tinkoff.acquiring.sdk.ui.fragments.o_2

internal suspend fun StaticQrCodeFragment.collectQrStatus() {
    c0().i.a.collect(o_2(this))
}
