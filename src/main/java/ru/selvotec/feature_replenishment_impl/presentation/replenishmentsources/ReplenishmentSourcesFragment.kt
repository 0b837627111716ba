/*
 * Shows the list of top-up sources in a dialog styled with a rounded bottom-sheet theme overlay,
 * and reports the picked source back to the top-up screen. A source click goes to a view model
 * scoped to this fragment and built by the injected factory. The view model answers with effects:
 * DismissEffect closes the dialog, and SendResultEffect posts the chosen source as a fragment
 * result. onViewCreated builds the effect handler before it hands the render and effect callbacks
 * over with the view model.
 */
package ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.company.model.ChannelViewModel
import app.company.model.DiffCallback
import di.ReplenishmentSourcesViewModelFactory as ViewModelFactory
import app.tickets.topics.GeneratedComponentFragment
import handlers.SideEffectHandler
import handlers.SideEffectHandlerBuilder
import javax.inject.Inject
import replenishmentsources.DismissEffect
import replenishment.sources.NavigatedBack
import replenishment.sources.ReplenishmentSourcesState
import replenishment.sources.ReplenishmentSourcesViewModel
import replenishmentsources.SendResultEffect
import ru.selvotec.R
import ru.selvotec.feature_replenishment_impl.databinding.FragmentReplenishmentSourcesBinding
import sources.replenishmentSourceDelegate
import viewbinding.viewBinding

class ReplenishmentSourcesFragment : GeneratedComponentFragment(R.layout.fragment_replenishment_sources, 4) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated and read only by the effect callback passed there.
     */
    private lateinit var sideEffectHandler: SideEffectHandler

    private val binding by viewBinding(FragmentReplenishmentSourcesBinding::bind)

    /**
     * Scoped to this fragment. viewModelFactory has to be injected before the first access; it
     * makes the view model from this screen's arguments.
     */
    private val viewModel by viewModels<ReplenishmentSourcesViewModel>(
        factoryProducer = { viewModelFactory.create(this) },
    )

    /**
     * The single delegate hands a tapped source to the view model, which decides what follows.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback.INSTANCE,
        replenishmentSourceDelegate { source -> viewModel.onSourceClick(source) },
    )

    /**
     * Exposed as ChannelViewModel, the type the base class asks for.
     */
    override fun getViewModel(): ChannelViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because DialogFragment applies the style when it builds its dialog,
        // which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@ReplenishmentSourcesFragment.adapter
            }
        }
        sideEffectHandler = SideEffectHandlerBuilder(6).apply {
            on(DismissEffect) { dismiss() }
            // The effect is cast to NavigatedBack, so any other type here throws
            // ClassCastException; posting the result does not close the sheet, only DismissEffect
            // does.
            on(SendResultEffect) {
                // The key must match the listener in ReplenishmentFragment, which takes the
                // picked source from the bundle.
                setFragmentResult(
                    "REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY",
                    bundleOf("REPLENISHMENT_SOURCE_RESULT_KEY" to (it as NavigatedBack).replenishmentSource),
                )
            }
        }.build()
        // Each state is cast to ReplenishmentSourcesState to fill the adapter, and effects go to
        // sideEffectHandler, which is assigned just above.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> adapter.items = (state as ReplenishmentSourcesState).items },
            { effect -> sideEffectHandler.handle(effect) },
            2,
        )
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 9).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReplenishmentSourcesFragment::binding)
    }
}
