/*
 * Lists terms on a toolbar screen: a row tap sends its term to the view model's openTerm, and a
 * pull to refresh calls reload. The view model's state reaches the views through modelWatcher,
 * which copies items into the adapter and isLoading into the refresh indicator, while one-off
 * effects go to handleEffect. Everything is wired in onViewCreated before b_2.n receives the view
 * model, the view lifecycle owner, render and the handler, so modelWatcher is assigned by that
 * point.
 */
package ru.selvotec.feature_terms_impl.terms.presentation.auth

import adapter.DelegatingAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.c1_2
import authterms.AuthTermsState
import authterms.AuthTermsViewModel
import com.google.android.play.core.appupdate.b_2
import android.net.Uri
import app.support.a1_2
import authterms.AuthTermsEffect
import dagger.hilt.android.AndroidEntryPoint
import divider.dividerDecoration
import app.hilt2.HiltFragmentBase
import modelnode.modelNode
import app.company.model.DiffCallback
import ru.selvotec.R
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import termsadapter.termsDelegate
import app.support.resolveThemeColor
import com.google.android.material.transition.MaterialElevationScale as ElevationScale
import viewbinding.viewBinding
import views.dimen
import adapter.diff.ModelNode

@AndroidEntryPoint
// Its base's index: any outside 0 to 28 is this screen's.
class AuthTermsFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 29) {

    private val binding by viewBinding(FragmentRecyclerviewBinding::bind)
    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: AuthTermsViewModel by viewModels()
    /**
     * The first call creates the view model through viewModels(), and later calls return that same
     * instance.
     */
    override fun getViewModel(): AuthTermsViewModel = viewModel

    /**
     * Built once per fragment instance, not per view, so each new RecyclerView gets this same
     * adapter in onViewCreated; the click lambda reads viewModel only when a row is tapped.
     */
    private val adapter = DelegatingAdapter(
        DiffCallback.INSTANCE,
        termsDelegate { term -> viewModel.openTerm(term) }
    )
    private lateinit var modelWatcher: ModelNode

    override fun isBottomNavVisible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions use the same large motion duration, read as an Int and widened to Long;
        // the true and false arguments are the only difference between enter and exit.
        enterTransition = ElevationScale(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        exitTransition = ElevationScale(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // Built from the whole graph, so the graph's start destination counts as top level and
        // other destinations get an Up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
        val toolbar = binding.toolbar
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
        // Set after setupWithNavController so it replaces any title taken from the destination's
        // label.
        toolbar.title = getString(R.string.auth_terms_title)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val dividerColor = requireContext().resolveThemeColor(R.attr.colorOnSurface5)
        val dividerHeight = recyclerView.dimen(R.dimen.divider)
        val dividerInset = recyclerView.dimen(R.dimen.margin_l)
        // The color comes from the theme, and the height and inset come from dimensions; the last
        // argument is null here, where the company screen passes SkipLastItem().
        recyclerView.addItemDecoration(
            dividerDecoration(dividerColor, dividerHeight, c1_2(dividerInset, 0, 0, 0), null)
        )

        with(binding) {
            emptyText.setText(R.string.auth_terms_empty)
            swipeRefresh.setOnRefreshListener {
                viewModel.reload()
            }
        }

        modelWatcher = modelNode {
            watch(AuthTermsState::items) { adapter.items = it }
            watch(AuthTermsState::isLoading) { binding.swipeRefresh.isRefreshing = it }
        }

        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::render,
            { effect -> handleEffect(effect) },
            2
        )
    }

    /** A tapped term's document opens in a browser (a toast says when there is none). */
    private fun handleEffect(effect: AuthTermsEffect) {
        // Only OpenUrl is handled; Uri.parse does not check the string, so a malformed url is
        // passed on unchanged.
        when (effect) {
            is AuthTermsEffect.OpenUrl -> a1_2.x(requireContext(), Uri.parse(effect.url))
        }
    }
}
