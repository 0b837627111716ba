/*
 * Builds the biometric prompt subtitle from a string resource and the app name, then posts a side
 * effect that navigates to the biometric prompt.
 */
package app.auth.navigation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource

class BiometricSubtitleContinuation {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        // This single-element list is passed with the resource id.
        val appName = listOf("Acme.Gigs")
        val subtitle = StringResource.IntResource(appName, R.string.pin_input_biometric_subtitle)

        syntax.postSideEffect(NavigatedToBiometric(subtitle))
    }
}
