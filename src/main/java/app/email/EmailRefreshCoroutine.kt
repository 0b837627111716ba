/*
 * Suspending wrapper that passes this fragment to the static EmailInputFragment.d0 call.
 */
package app.email

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment

internal suspend fun EmailInputFragment.refreshEmail() {
    EmailInputFragment.d0(this)
}
