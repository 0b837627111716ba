package ru.selvotec.feature_taxes.presentation.details

import adapter.DelegatingAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.b_2
import decoration.ConditionalDividerDecoration
import app.ui.delegates2.AttachAwareDelegate
import di.ViewModelFactory
import javax.inject.Inject
import modelwatcher.ModelWatcherBuilder
import mvi.ChannelDiffCallback
import ru.selvotec.R
import ru.selvotec.feature_taxes.databinding.FragmentTaxDetailsBinding
import app.taxdetails.HasHeaderAfterPredicate
import app.taxdetails.ItemsProperty
import app.taxdetails.TaxDetailsViewModel
import app.taxdetails.TitleProperty
import taxdetailsitems.TaxDetailsBindings
import taxdetailsitems.TaxDetailsDelegateParts
import taxdetailsitems.TaxDetailsItemMatcher
import viewbinding.fragmentViewBinding
import adapter.diff.ModelNode

class TaxDetailsFragment : HiltFragmentBase(R.layout.fragment_tax_details, 27) {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * viewModels is lazy, so factory is read on first access, after injection has set it.
     */
    override val viewModel by viewModels<TaxDetailsViewModel> { factory }

    private val binding by fragmentViewBinding(FragmentTaxDetailsBinding::bind)

    private lateinit var modelWatcher: ModelNode

    override val isBottomNavVisible: Boolean get() = false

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

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@TaxDetailsFragment.context)
            adapter = this@TaxDetailsFragment.adapter
            // getDrawable may return null; the !! makes a missing divider drawable fail when the
            // view is created.
            addItemDecoration(
                ConditionalDividerDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_tax_details)!!,
                    this@TaxDetailsFragment.adapter::asItems,
                    HasHeaderAfterPredicate
                )
            )
        }

        // Must be assigned before the call below, because modelWatcher::invoke reads the lateinit
        // property when the reference is made.
        modelWatcher = ModelWatcherBuilder(6)
            .bind(TitleProperty.titleProperty) { title -> binding.toolbar.title = title }
            .bind(ItemsProperty.itemsProperty) { items -> adapter.items = items }
            .build()

        // The view's lifecycle is passed rather than the fragment's, since the callbacks write to
        // binding, which exists only while the view does.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke)
    }
}
