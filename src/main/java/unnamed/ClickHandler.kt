package unnamed

import android.view.View
import android.view.View.OnClickListener
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 * The agreement signing screen's kind (11) stands here; the others, unchanged, in ExternalClickHandler.
 */
class ClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : OnClickListener {

    /**
     * The target is cast unchecked, so a target whose type does not match its kind throws
     * ClassCastException on the first click.
     */
    override fun onClick(v: View) {
        // Kind 11: the agreement signing screen's toolbar leaves the screen.
        (target as AgreementSigningFragment).findNavController().popBackStack()
    }
}
