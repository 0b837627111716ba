/*
 * Shows the refuel order history as a list with pull-to-refresh. All wiring happens in
 * onViewCreated: the RecyclerView with its divider decoration, the observers, the refresh
 * listener, both container transforms and the toolbar. A tap on a row goes through the adapter
 * callback into the view model's orderClickEvent, and the selected-order observer watches that
 * event. Loading state and history pages are rendered by separate observer classes, each of which
 * receives this fragment.
 */
package ru.selvotec.features.gasstation.history.presentation

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.client.colorOf
import app.client.dimenOf
import app.client.feature.fuel.history.ui.BackClickListener
import app.client.feature.fuel.history.ui.BaseFragment
import app.client.feature.fuel.history.ui.HistoryObserver
import app.client.feature.fuel.history.ui.LoadingObserver
import app.client.feature.fuel.history.ui.RefreshListener
import app.client.feature.fuel.history.ui.SelectedOrderObserver
import app.client.feature.fuel.history.ui.list.RefuelOrderAdapter
import app.client.observeWith
import app.client.themeColor
import app.client.views.recycler.decoration.divider.line.DividerDecoration
import app.client.views.recycler.decoration.divider.line.ItemSpacing
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.transition.MaterialContainerTransform
import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView

class RefuelOrderHistoryFragment : BaseFragment(R.layout.fragment_recyclerview) {

    companion object {
        /**
         * Used below as the enter transition's scrim colour. An ARGB value of 0 is fully
         * transparent, so nothing is dimmed behind the morph.
         */
        const val DEFAULT_VALUE = 0
    }

    override val viewModel: RefuelOrderHistoryViewModel by viewModels()

    /**
     * The adapter is built during field initialisation, but the lambda only reads the lazy
     * viewModel when a row is clicked. So building it early does not touch the view model before
     * the fragment is attached.
     */
    private val adapter = RefuelOrderAdapter { dto ->
        viewModel.update(viewModel.orderClickEvent, dto.id)
    }

    override fun isBackHandled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DisposableRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is required because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@RefuelOrderHistoryFragment.adapter

            val color = requireContext().colorOf(R.color.dividerColorRv)
            val height = dimenOf(R.dimen.divider)
            val offset = ItemSpacing(dimenOf(R.dimen.margin_l))
            addItemDecoration(
                DividerDecoration(
                    Paint().apply {
                        isAntiAlias = true
                        isDither = true
                        this.color = color
                    },
                    height,
                    offset
                )
                    .apply { drawLast = false }
            )
        }

        observeLoading(viewModel.isLoading, LoadingObserver(this))
        // Observed against viewLifecycleOwner so that the observer follows this view's lifetime
        // rather than the fragment's.
        viewModel.historyPages.value.observeWith(viewLifecycleOwner, HistoryObserver(this))
        observeSelectedOrder(viewModel.orderClickEvent, SelectedOrderObserver(this))

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(RefreshListener(this))

        // Morphs from the activity's company-name view into this fragment's container. All three
        // container colours use colorSurface, so the background stays the same while the shape
        // grows.
        enterTransition = MaterialContainerTransform().apply {
            startView = requireActivity().findViewById(R.id.tvCompanyName)
            endView = view.findViewById(R.id.container)
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
            scrimColor = DEFAULT_VALUE
            containerColor = requireContext().themeColor(R.attr.colorSurface)
            startContainerColor = requireContext().themeColor(R.attr.colorSurface)
            endContainerColor = requireContext().themeColor(R.attr.colorSurface)
        }

        // No start or end view is set here. The return morph cross-fades the outgoing and incoming
        // content over the same large motion duration.
        returnTransition = MaterialContainerTransform().apply {
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }

        view.findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_clear)
            // The tint has to come after setNavigationIcon, because setting a new icon replaces
            // the drawable that would have been tinted.
            navigationIcon?.setTint(requireContext().colorOf(R.color.navIconColor))
            setNavigationOnClickListener(BackClickListener(this@RefuelOrderHistoryFragment))
            setTitle(R.string.refuel_history_title)
        }
    }
}
