/*
 * Shows the company terms list in a RecyclerView and lets the user leave through the toolbar's
 * navigation icon or the accept button, while system back is swallowed. On view creation it wires
 * the list, toolbar and buttons, asks the view model to load terms, and then observes its
 * LiveData. Loaded terms fill the adapter, the loading flag drives the accept button's progress
 * circle, and a URL event opens an ACTION_VIEW intent. Tapping a term with a URL goes through that
 * same event.
 */
package ru.selvotec.features.termswork

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.colorCompat
import app.common.dimenPx
import app.common.feature.auth.terms.ui.adapter.TermsAdapter
import app.common.feature.terms.BaseFragment
import app.common.ui.list.decoration.divider.core.DecorationFilter
import app.common.ui.list.decoration.divider.core.DividerDecoration
import app.common.ui.list.decoration.divider.core.ItemSpacing
import com.google.android.material.appbar.MaterialToolbar
import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView
import ru.selvotec.coreviews.view.MaterialProgressButton

class TermsCompanyFragment :
    BaseFragment(R.layout.fragment_recyclerview_action) {

    companion object {
        /**
         * Adapter position of the header that the view model puts first, which DividerFilter
         * rejects.
         */
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: TermsCompanyViewModel by viewModels()

    /**
     * Blank URLs are ignored, so tapping an item without a link does nothing. Other URLs go
     * through messageEvent instead of starting an activity here.
     */
    private val termsAdapter =
        TermsAdapter { termsItem ->
            if (termsItem.url.isNotBlank()) {
                viewModel.sendEvent(viewModel.messageEvent, termsItem.url)
            }
        }

    override val isTopBarEnabled: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DisposableRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = termsAdapter
            val color = requireContext().colorCompat(R.color.dividerColorRv)
            val dividerHeight = dimenPx(R.dimen.divider)
            val spacing = ItemSpacing(dimenPx(R.dimen.margin_l))
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isDither = true
            paint.color = color
            // The filter keeps position 0, the header row, out of the positions this decoration
            // accepts.
            val decoration = DividerDecoration(paint, dividerHeight, spacing, 1, DividerFilter())
            decoration.drawFirst = false
            addItemDecoration(decoration)
        }
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        // Runs on every view creation, so coming back to this screen reloads the terms.
        viewModel.loadTerms()
        observeState(viewModel.isLoading) {
            requireView().findViewById<MaterialProgressButton>(R.id.btnAccept)
                .setCircularProgress(it)
        }
        observeEvent(viewModel.messageEvent) { message ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(message)))
        }
        observeState(viewModel.termsItems) { terms ->
            termsAdapter.setItems(terms)
        }
        observeEvent(viewModel.navigateBackEvent) {
            findNavController().navigateUp()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            viewModel.loadTerms()
            // The swipe spinner is hidden at once, and load progress shows on the accept button
            // through isLoading instead.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }

        // Because system back is swallowed below, this button and the toolbar icon both leave the
        // screen through navigateUp.
        requireView().findViewById<MaterialProgressButton>(R.id.btnAccept).setOnClickListener {
            findNavController().navigateUp()
        }

        // Swallows system back presses while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            }
        )
    }

    /**
     * Rejects only adapter position 0 and ignores itemCount, so every other row is accepted.
     */
    private class DividerFilter : DecorationFilter {
        override fun accept(childAdapterPosition: Int, itemCount: Int): Boolean =
            childAdapterPosition != DEFAULT_INDEX
    }
}
