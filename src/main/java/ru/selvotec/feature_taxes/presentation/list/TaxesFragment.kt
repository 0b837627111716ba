/*
 * Shows a list of taxes in a RecyclerView with a back-navigating toolbar, swipe-to-refresh and
 * scroll pagination. The view model's state reaches the view through a model watcher, which pushes
 * the item list into the async-diffing adapter and the refreshing flag into the swipe layout. Item
 * taps and pull-to-refresh go back to the view model as direct calls. onViewCreated builds the
 * watcher first and only then hands it, with the view model and the view's lifecycle owner, to the
 * subscription call.
 */
package ru.selvotec.feature_taxes.presentation.list

import kotlin.reflect.KProperty
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatingAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.sideeffects.SideEffectHandler
import app.taxes.TaxesViewModel
import app.taxes.list.TaxesState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.b_2
import app.ui.delegates2.AttachAwareDelegate
import watcher.ModelWatcherBuilder
import mvi.ChannelDiffCallback
import app.tickets.FragmentPaginationListener
import ru.selvotec.R
import ru.selvotec.feature_taxes.databinding.FragmentTaxesBinding
import taxitems.TaxItemBinder
import taxitems.TaxItemBindings
import taxitems.TaxItemMatcher
import taxitems.TaxItemParts
import viewbinding.viewBinding
import adapter.diff.ModelNode

class TaxesFragment : HiltFragmentBase(R.layout.fragment_taxes, 28) {

    val binding by viewBinding(FragmentTaxesBinding::bind)

    /** The view model's lazy, under the name that the list's pagination listener reads it by. */
    @JvmField
    val `viewModel$delegate`: Lazy<TaxesViewModel> = viewModels()

    @get:JvmName("taxesViewModel")
    private val viewModel: TaxesViewModel get() = `viewModel$delegate`.value

    override fun getViewModel(): TaxesViewModel = viewModel

    private lateinit var modelWatcher: ModelNode

    override fun isBottomNavVisible(): Boolean = false

    /**
     * The adapter is made with the fragment, not with its view, so the same instance is set on the
     * RecyclerView again in each onViewCreated. The click binder reaches viewModel through its
     * getter, so the lazy view model is first read on a tap, not when the adapter is built.
     */
    private val adapter = DelegatingAdapter(
        ChannelDiffCallback,
        AttachAwareDelegate(
            TaxItemBindings.item,
            TaxItemMatcher(3),
            TaxItemBinder { item -> viewModel.onTaxClick(item) },
            TaxItemParts.inflater
        )
    )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        with(binding.recyclerView) {
            // Kept in a local so the same manager instance is given both to the RecyclerView and
            // to the pagination listener below.
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            adapter = this@TaxesFragment.adapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!
                    )
                }
            )
            // The listener is given the fragment itself rather than the view model.
            addOnScrollListener(FragmentPaginationListener(manager, this@TaxesFragment))
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // This only asks the view model to refresh; the spinner is switched off by the
        // isRefreshing watch below, not here.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // Each watch pairs a selector on the state with a view update. A new items list is diffed
        // by ChannelDiffCallback when it is assigned, so only changed rows are redrawn.
        modelWatcher = ModelWatcherBuilder<TaxesState>().apply {
            watch({ it.items }) { items -> adapter.items = items }
            watch({ it.isRefreshing }) { refreshing -> binding.swipeRefresh.isRefreshing = refreshing }
        }.build()

        // modelWatcher must be assigned above first; the bound reference reads the lateinit
        // property here.
        // States go to the watcher and effects (a tapped month) to the screens' effect handler, by
        // its taxes kinds.
        b_2.n(viewModel, viewLifecycleOwner, SideEffectHandler(28, modelWatcher), SideEffectHandler(29, this), 2)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 29).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TaxesFragment::binding)
    }
}
