package ru.selvotec.feature_taxes.presentation.details

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatingAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.b_2
import decoration.ConditionalDividerDecoration
import app.ui.delegates2.AttachAwareDelegate
import app.company.model.LazyProvider
import app.function.NullaryFunction
import app.sideeffects.SideEffectHandler
import app.taxdetails.TaxDetailsBindingFactory
import app.taxdetails.TaxDetailsState
import app.taxdetails.binding.TaxDetailsBinding
import taxdetails.TaxDetailsMapper
import di.TaxDetailsComponentFactory
import kotlin.reflect.KProperty
import ru.selvotec.feature_taxes.domain.model.TaxModel
import watcher.ModelWatcherBuilder
import mvi.ChannelDiffCallback
import ru.selvotec.R
import app.taxdetails.HasHeaderAfterPredicate
import app.taxdetails.TaxDetailsViewModel
import taxdetailsitems.TaxDetailsBindings
import taxdetailsitems.TaxDetailsDelegateParts
import taxdetailsitems.TaxDetailsItemMatcher
import viewbinding.viewBinding
import adapter.diff.ModelNode

class TaxDetailsFragment : HiltFragmentBase(R.layout.fragment_tax_details, 27) {

    /** Set by the fragment base's injection; the view model's creator checks that it is there. */
    @JvmField
    var factory: TaxDetailsComponentFactory? = null
    /**
     * viewModels is lazy, so factory is read on first access, after injection has set it. The view
     * model is made for the tax that the list passed under TAXES_DETAILS_ARGUMENT_KEY.
     */
    @get:JvmName("taxDetailsViewModel")
    private val viewModel by viewModels<TaxDetailsViewModel> {
        LazyProvider {
            // As the screens' view-model creators make it (DispatchLambda 10): only once injected.
            checkNotNull(factory) { "factory" }
            TaxDetailsViewModel(requireArguments().getParcelable<TaxModel>("TAXES_DETAILS_ARGUMENT_KEY")!!, TaxDetailsMapper())
        }
    }

    override fun getViewModel(): TaxDetailsViewModel = viewModel

    private val binding by viewBinding { _ -> TaxDetailsBindingFactory(1).invoke(this) as TaxDetailsBinding }

    private lateinit var modelWatcher: ModelNode

    override fun isBottomNavVisible(): Boolean = false

    private val adapter = DelegatingAdapter(
        ChannelDiffCallback,
        AttachAwareDelegate(
            TaxDetailsBindings.section,
            TaxDetailsItemMatcher(1),
            TaxDetailsDelegateParts.bindSection,
            TaxDetailsDelegateParts.sectionInflater
        ),
        AttachAwareDelegate(
            TaxDetailsBindings.row,
            TaxDetailsItemMatcher(0),
            TaxDetailsDelegateParts.bindRow,
            TaxDetailsDelegateParts.rowInflater
        )
    )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.tbTaxDetails.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.rvTaxDetails.run {
            layoutManager = LinearLayoutManager(this@TaxDetailsFragment.context)
            adapter = this@TaxDetailsFragment.adapter
            // getDrawable may return null; the !! makes a missing divider drawable fail when the
            // view is created.
            addItemDecoration(
                ConditionalDividerDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_tax_details)!!,
                    NullaryFunction { this@TaxDetailsFragment.adapter.items },
                    HasHeaderAfterPredicate.INSTANCE
                )
            )
        }

        // Must be assigned before the call below, because the state handler takes the lateinit
        // property when it is made.
        modelWatcher = ModelWatcherBuilder<TaxDetailsState>().apply {
            watch({ it.title }) { title -> binding.tbTaxDetails.title = title }
            watch({ it.items }) { items -> adapter.items = items }
        }.build()

        // The view's lifecycle is passed rather than the fragment's, since the callbacks write to
        // binding, which exists only while the view does.
        b_2.n(viewModel, viewLifecycleOwner, SideEffectHandler(27, modelWatcher), null, 6)
    }

    companion object {
        /** The delegated properties (the view binding), read by the toolbar's back handler (kind 23). */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(TaxDetailsFragment::binding)
    }
}
