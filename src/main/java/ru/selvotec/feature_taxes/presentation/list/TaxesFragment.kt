package ru.selvotec.feature_taxes.presentation.list

import kotlin.reflect.KProperty
import adapter.DelegatingAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.b_2
import app.ui.delegates2.AttachAwareDelegate
import modelwatcher.ModelWatcherBuilder
import mvi.ChannelDiffCallback
import app.tickets.FragmentPaginationListener
import paging.paginationDelegate
import ru.selvotec.R
import ru.selvotec.feature_taxes.databinding.FragmentTaxesBinding
import taxes.TaxesEventProperty
import taxes.TaxesItemsProperty
import taxes.TaxesRefreshingProperty
import taxes.TaxesViewModel
import taxitems.TaxItemBinder
import taxitems.TaxItemBindings
import taxitems.TaxItemMatcher
import taxitems.TaxItemParts
import viewbinding.fragmentViewBinding
import adapter.diff.ModelNode

class TaxesFragment : HiltFragmentBase(R.layout.fragment_taxes, 28) {

    val binding by fragmentViewBinding(FragmentTaxesBinding::bind)
    override val viewModel by viewModels<TaxesViewModel>()

    private lateinit var modelWatcher: ModelNode

    override val isBottomNavVisible: Boolean get() = false

    /**
     * The click lambda reads viewModel only when it is called, because the adapter is built at
     * construction, before the fragment can resolve its view model.
     */
    private val adapter = DelegatingAdapter(
        ChannelDiffCallback,
        AttachAwareDelegate(
            TaxItemBindings.item,
            TaxItemMatcher(3),
            TaxItemBinder { item -> viewModel.onTaxClick(item) },
            TaxItemParts.inflater
        ),
        paginationDelegate()
    )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        with(binding.recyclerView) {
            // Kept as a local so the pagination listener watches the same layout manager the list
            // uses.
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            adapter = this@TaxesFragment.adapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // getDrawable may return null; the !! makes a missing drawable fail at view
                    // creation.
                    setDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!
                    )
                }
            )
            addOnScrollListener(FragmentPaginationListener(manager, this@TaxesFragment))
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // The spinner is cleared only through the refreshing binding below, not here.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        modelWatcher = ModelWatcherBuilder(6)
            .bind(TaxesItemsProperty.itemsProperty) { items -> adapter.items = items }
            .bind(TaxesRefreshingProperty.refreshingProperty) { refreshing -> binding.swipeRefresh.isRefreshing = refreshing }
            .bind(TaxesEventProperty.eventProperty) { event -> handleEvent(event) }
            .build()

        // modelWatcher must be assigned above first; the bound reference reads the lateinit
        // property here.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, { effect -> handleSideEffect(effect) })
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 29).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TaxesFragment::binding)
    }
}
