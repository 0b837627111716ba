package callbacks

import androidx.activity.OnBackPressedCallback
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment

/**
 * The system back button's callback of a screen, chosen by [kind] as its callers give it:
 * 3, the agreement signing screen, goes back as its toolbar does.
 */
class BackPressedCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        (target as AgreementSigningFragment).findNavController().popBackStack()
    }
}
