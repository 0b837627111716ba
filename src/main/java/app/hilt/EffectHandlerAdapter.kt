package app.hilt

import androidx.core.os.bundleOf

import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment
import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment
import androidx.navigation.fragment.NavHostFragment
import ru.selvotec.R

/**
 * Bound references to the screens' side-effect handlers and state renderers, selected by [dispatchIndex].
 * The roles that the agreement signing screen constructs (9, its state renderer, and 10, its effect
 * handler) and the ticket rating's effect handler (4); the others stand in
 * ExternalEffectHandlerAdapter.
 */
class EffectHandlerAdapter(@JvmField val dispatchIndex: Int, receiver: Any?) : kg.a_2(
    2,
    receiver,
    when (dispatchIndex) {
        4 -> RateManagerFragment::class.java
        10 -> AgreementSigningFragment::class.java
        // Index 9 binds StateRenderer.invoke; its receiver is the screen's renderer.
        else -> render.StateRenderer::class.java
    },
    when (dispatchIndex) {
        4, 10 -> "handleSideEffect"
        else -> "invoke"
    },
    when (dispatchIndex) {
        // These are JVM method descriptors, matched index by index with the class and name above.
        4 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/ratemanager/mvi/RateManagerEffect;)V"
        10 -> "handleSideEffect(Lru/selvotec/feature_agreement_impl/presentation/AgreementSigningEffect;)V"
        else -> "invoke(Ljava/lang/Object;)V"
    },
    4
), (Any?, Any?) -> Any? {

    // p2 is never read. Every path returns Unit, and effects of any other type are ignored.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // target is cast to the class chosen for dispatchIndex in the constructor. A receiver of
        // any other type throws ClassCastException at the cast.
        val target = receiver
        when (dispatchIndex) {
            4 -> {
                val effect = p1
                val fragment = target as RateManagerFragment
                when (effect) {
                    is app.feedback.AddressStateFlow -> {
                        // The result carries only a fixed true flag, stored under the same name as
                        // its request key.
                        fragment.requireActivity().supportFragmentManager.setFragmentResult("RATE_MANAGER_RATE_SENT_RESULT_KEY", bundleOf("RATE_MANAGER_RATE_SENT_RESULT_KEY" to true))
                        // Prefers the fragment found under R.id.nav_host_fragment. When none is
                        // found, this fragment itself is used.
                        val navHost = fragment.parentFragmentManager.findFragmentById(R.id.nav_host_fragment)
                        (if (navHost != null) NavHostFragment.findNavController(navHost) else NavHostFragment.findNavController(fragment)).popBackStack()
                    }
                }
            }
            9 -> {
                (target as render.StateRenderer).invoke(p1 as agreement2.AgreementSigningState?)
            }
            10 -> {
                val effect = p1 as agreementsigning.AgreementSigningEffect?
                val fragment = target as AgreementSigningFragment
                when (effect) {
                    is agreementsigning.AgreementSigningEffect -> {
                        // A missing "requestKey" argument throws, so this screen must be opened
                        // with one.
                        val requestKey = fragment.T().getString("requestKey") ?: throw IllegalArgumentException("requestKey must exist")
                        // Both agreementId and inputResult are delivered under the caller's
                        // request key.
                        xc.f_2.r(bundleOf("agreementId" to effect.agreementId, "agreementSigningInputResult" to effect.inputResult), fragment, requestKey)
                        fragment.findNavController().popBackStack()
                    }
                }
            }
        }
        return Unit
    }
}
