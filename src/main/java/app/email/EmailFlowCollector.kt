/*
 * Suspends while collecting a MappedFlow built from f0().f into an EmailInputCollector bound to
 * this fragment.
 */
package app.email

import flows.MappedFlow
import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment

internal suspend fun EmailInputFragment.collectEmailFlow() {
    MappedFlow(f0().f, 5).collect(EmailInputCollector(this, 1))
}
