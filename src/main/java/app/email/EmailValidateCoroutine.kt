/*
 * Suspending wrapper that passes this fragment to the static EmailInputFragment.c0 call.
 */
package app.email

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment

internal suspend fun EmailInputFragment.validateEmail() {
    EmailInputFragment.c0(this)
}
