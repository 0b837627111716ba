/*
 * Shows the intro step of user identification, with a start button and a toolbar menu that closes
 * the flow. The start button calls the view model and is disabled while the state reports loading,
 * and any toolbar menu item asks the view model to close. Effects come back to handleEffect, which
 * hands the citizenship effect to the effect handler and answers the close effect by popping the
 * whole identification flow.
 */
package ru.selvotec.feature_user_identification_impl.presentation.indetificationintro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.payment3.CoroutineFlowUtils
import callavo.InjectableFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.onClick
import com.google.android.play.core.appupdate.b_2
import intro.CloseIdentificationEffect
import intro.IdentificationIntroEffect
import intro.OpenCitizenshipEffect
import intromodel.IdentificationIntroViewModel
import ru.selvotec.R
import effects.EffectCollectorAdapter
import kotlin.reflect.KProperty
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationIntroBinding

class IdentificationIntroFragment : InjectableFragmentBase(R.layout.fragment_identification_intro, 3) {

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<IdentificationIntroViewModel>()

    override fun getViewModel(): IdentificationIntroViewModel = viewModel

    private val binding by viewBinding(FragmentIdentificationIntroBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startButtonLayout.button.apply {
            this.setText(R.string.identification_intro_start_identification)
            this.onClick(viewModel::onStartPressed)
        }
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.close()
            // Returning true marks the menu click as handled, whichever item was tapped.
            return@setOnMenuItemClickListener true
        }
        // Collects the view model's state and effects while the view is alive
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> binding.startButtonLayout.button.isEnabled = !state.isLoading },
            { effect -> handleEffect(effect) },
            2
        )
    }

    private fun handleEffect(effect: IdentificationIntroEffect) {
        when (effect) {
            OpenCitizenshipEffect -> EffectCollectorAdapter(7, this).invoke(effect, null)
            // Pops up to and including user_identification_flow, so the whole flow is left, not
            // just this screen.
            CloseIdentificationEffect -> findNavController().popBackStack(R.id.user_identification_flow, true)
        }
    }

    override fun isBottomNavVisible(): Boolean = false

    companion object {
        /** The screen's delegated properties, as the effect handler (EffectCollectorAdapter, kind 7) reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(IdentificationIntroFragment::binding)
    }
}
