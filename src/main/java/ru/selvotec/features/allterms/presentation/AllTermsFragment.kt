/*
 * Shows the terms list in a RecyclerView with swipe-to-refresh and opens a tapped term's link in
 * another app. The fragment only wires views to the view model: item taps become openTermsEvent,
 * termsState feeds the adapter, loadingState drives the refresh spinner, and pulling to refresh
 * calls loadTerms again.
 */
package ru.selvotec.features.allterms.presentation

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.feature.auth.terms.presentation.adapter.TermsAdapter
import app.core.feature.base.fragment.BaseFragment
import app.core.getColorCompat
import app.core.getDimensionPx
import app.core.ui.recycler.decoration.divider.line.ItemSpacing
import app.core.ui.recycler.decoration.divider.line.LineDividerDecoration
import kotlinx.android.synthetic.main.fragment_recyclerview.*
import ru.selvotec.R

class AllTermsFragment : BaseFragment(R.layout.fragment_recyclerview) {

    override val viewModel: AllTermsViewModel by viewModels()

    /**
     * Items with a blank url are ignored, so tapping them opens nothing.
     */
    val termsAdapter = TermsAdapter { item ->
        val model = viewModel
        if (item.url.isNotBlank()) model.postEvent(model.openTermsEvent, item.url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = termsAdapter
            val dividerColor = requireContext().getColorCompat(R.color.dividerColorRv)
            val dividerHeight = getDimensionPx(R.dimen.divider)
            // Divider is indented on the left by the large margin
            val margin = ItemSpacing(getDimensionPx(R.dimen.margin_l))
            val paint = Paint().apply {
                isAntiAlias = true
                isDither = true
                color = dividerColor
            }
            // The lines use the paint and dividerHeight set up above; setting showLastDivider to
            // false leaves no line under the final row.
            addItemDecoration(
                LineDividerDecoration(paint, dividerHeight, margin, 1, null).apply { showLastDivider = false }
            )
        }

        // The toolbar's title and up button follow the destinations of the navigation graph.
        val appBarConfiguration = AppBarConfiguration(navController().graph)
        toolbar.setupWithNavController(navController(), appBarConfiguration)

        // View Model state setup
        observeState(viewModel.loadingState) { isLoading ->
            swipeRefresh.isRefreshing = isLoading
        }

        // Each url is handed to the system as an ACTION_VIEW intent, so any app that handles the
        // link opens it.
        observeEvent(viewModel.openTermsEvent) { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // The pair splits into the combined list and the count of payment terms at its front, and
        // both go to setItems.
        observeState(viewModel.termsState) { (terms, paymentTermsCount) ->
            termsAdapter.setItems(terms, paymentTermsCount)
        }

        // Other setup
        swipeRefresh.setOnRefreshListener { viewModel.loadTerms() }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
