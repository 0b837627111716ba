/*
 * Shows a rating screen whose views forward events to RateManagerViewModel and whose state is
 * rendered by bound updaters. onViewCreated starts collecting the view model's state and effects
 * for the view lifecycle. It then attaches listeners to the rating bar, the dissatisfaction text
 * and the send and cancel buttons. Last, it binds the dissatisfaction-form, send-enabled and
 * loading properties to DissatisfactionViewUpdater instances and builds them into handlers.
 * Cancelling the dialog publishes a false result under RATE_MANAGER_RATE_SENT_RESULT_KEY.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.x2_2
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ui.setOnSingleClickListener
import com.google.android.play.core.appupdate.b_2
import dagger.hilt.android.AndroidEntryPoint
import adapter.diff.ModelNode
import app.hilt.EffectHandlerAdapter
import app.di2.RateManagerAssistedFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty
import javax.inject.Inject
import app.navigation2.viewBinding
import mj.MenuTypeMapper
import app.storage2.ModelNodeBuilder
import ru.sollazo.feature_technical_support.databinding.FragmentRateManagerBinding
import ru.selvotec.R
import app.feedback.RateManagerViewModel
import app.ratemanager.ui.RateManagerLambda as ButtonClickListener
import app.ratemanager.ui.DissatisfactionFormProperty
import app.ratemanager.ui.DissatisfactionViewUpdater
import app.ratemanager.ui.HiltFragmentBase
import app.ratemanager.ui.LoadingProperty
import app.ratemanager.ui.RatingChangeListener
import app.ratemanager.ui.SendButtonEnabledProperty
import app.ratemanager.ui.UiStateCollector

@AndroidEntryPoint
class RateManagerFragment : HiltFragmentBase(R.layout.fragment_rate_manager, 0) {

    @Inject
    lateinit var viewModelFactory: RateManagerAssistedFactory

    /**
     * Built at the end of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handlers: ModelNode

    val binding: FragmentRateManagerBinding by viewBinding(FragmentRateManagerBinding::bind)

    @JvmField
    val ratingAdapter = MenuTypeMapper()

    /**
     * The factory producer runs on the first access, which is the first line of onViewCreated; its
     * result must be a ViewModelProvider.Factory, or the cast throws.
     */
    val viewModel: RateManagerViewModel by viewModels(factoryProducer = { ButtonClickListener(this, 3).invoke() as ViewModelProvider.Factory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trailing argument is the default-arguments mask of the observer helper.
        b_2.n(viewModel, viewLifecycleOwner, UiStateCollector(this, null), EffectHandlerAdapter(4, this), 2)

        binding.rate.onRatingBarChangeListener = RatingChangeListener(this)

        binding.etRateManagerDissatisfaction.addTextChangedListener(x2_2(4, this))

        // Each click builds a fresh listener and invokes it at once.
        binding.btnRateManagerSend.setOnSingleClickListener { ButtonClickListener(this, 0).invoke() }
        binding.btnRateManagerCancel.setOnSingleClickListener { ButtonClickListener(this, 1).invoke() }

        val builder = ModelNodeBuilder(6)
        builder.bind(DissatisfactionFormProperty.SHOULD_SHOW_DISSATISFACTION_FORM_PROPERTY, DissatisfactionViewUpdater(this, 0))
        builder.bind(SendButtonEnabledProperty.SEND_BUTTON_ENABLED_PROPERTY, DissatisfactionViewUpdater(this, 1))
        builder.bind(LoadingProperty.LOADING_PROPERTY, DissatisfactionViewUpdater(this, 2))
        handlers = builder.build()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Set on the activity's fragment manager, so the receiver must listen there; the same key
        // names both the request and the boolean in the bundle.
        requireActivity().supportFragmentManager
            .setFragmentResult(
                "RATE_MANAGER_RATE_SENT_RESULT_KEY",
                bundleOf("RATE_MANAGER_RATE_SENT_RESULT_KEY" to false)
            )
    }

    companion object {
        // The delegated properties (the view binding), read by the screen's compiled helpers.
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RateManagerFragment::binding)
    }
}
