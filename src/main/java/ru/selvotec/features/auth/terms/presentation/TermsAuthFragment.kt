/*
 * Shows the terms list screen: a recycler view of terms rows with dividers, a toolbar wired to
 * navigation, and swipe-to-refresh. The view model comes lazily from viewModels(), and in
 * onViewCreated the fragment subscribes to its loading, termsList and openUrlEvent streams,
 * handing each to its own observer class. Tapping a row with a non-blank url sends that url
 * through openUrlEvent, so the link is opened by the event observer, not by the click handler.
 */
package ru.selvotec.features.auth.terms.presentation

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.main.ResourceUtils
import app.main.features.auth.terms.presentation.BaseFragment
import app.main.features.auth.terms.presentation.TermsListObserver
import app.main.features.auth.terms.presentation.TermsLoadingObserver
import app.main.features.auth.terms.presentation.TermsOpenUrlObserver
import app.main.features.auth.terms.presentation.TermsRefreshListener
import app.main.features.auth.terms.presentation.adapter.TermsAdapter
import app.main.ui.list.decoration.divider.spacing.ItemSpacing
import app.main.ui.list.decoration.divider.spacing.LineDividerDecoration
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.transition.MaterialSharedAxis
import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView

internal class TermsAuthFragment : BaseFragment(R.layout.fragment_recyclerview) {

  override val viewModel: TermsAuthViewModel by viewModels()

  /**
   * Built with the fragment; the click lambda reads viewModel only when a row is tapped, so the
   * lazy delegate is not touched at construction. Empty or whitespace-only urls are ignored.
   */
  private val termsAdapter = TermsAdapter { item ->
    val model = viewModel
    if (!item.url.isBlank()) {
      model.send(model.openUrlEvent, item.url)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Z-axis shared transition, forward on enter and backward on return, both using the large
    // motion duration resource.
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
      duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
    }
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
      duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val recyclerView = requireView().findViewById<DisposableRecyclerView>(R.id.recyclerView)
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = termsAdapter
    with(requireContext()) {
      val colorRes = ResourceUtils.getColor(this, R.color.dividerColorRv)
      val diviverSize = ResourceUtils.getDimen(recyclerView, R.dimen.divider)
      val spacing = ResourceUtils.getDimen(recyclerView, R.dimen.margin_l)
      val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = colorRes
      }
      recyclerView.addItemDecoration(
        LineDividerDecoration(paint, diviverSize, ItemSpacing(spacing), 1, null).apply {
          showLastDivider = false
        }
      )
    }

    // When the nav controller cannot navigate up, AlwaysFalseProvider reports the request as not
    // handled.
    val appBarConfiguration = AppBarConfiguration.Builder(nav().graph)
      .setOpenableLayout(null)
      .setFallbackOnNavigateUpListener(AlwaysFalseProvider)
      .build()

    requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
      title = getString(R.string.terms_title)
      NavigationUI.setupWithNavController(this, nav(), appBarConfiguration)
    }

    // Subscriptions are made on each view creation, after the adapter is attached, so list updates
    // always have a target.
    observeState(viewModel.loading, TermsLoadingObserver(this))
    observeEvent(viewModel.openUrlEvent, TermsOpenUrlObserver(this))
    observeState(viewModel.termsList, TermsListObserver(this))

    val onRefresh = TermsRefreshListener(this)
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
      setOnRefreshListener(onRefresh)
    }
  }

  override fun shouldAddToBackStack(): Boolean = false

  companion object {
    const val ZERO = 0
  }
}
