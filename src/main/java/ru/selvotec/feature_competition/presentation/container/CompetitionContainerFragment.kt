/*
 * Hosts a child navigation graph under a pull-to-refresh layout. In onViewCreated a ModelWatcher
 * is built with two field watchers over the binding: one drives the spinner from the loading
 * state, and the other turns the pull gesture on or off. The watcher's watch, handleSideEffect,
 * the view model and the view lifecycle owner are then passed to b_2.n. Each pull calls refresh on
 * the view model, and navigate replaces the child graph's content with a given destination.
 */
package ru.selvotec.feature_competition.presentation.container

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import app.competition2.CanRefreshProperty.INSTANCE as CanRefreshProperty
import app.competition2.CompetitionViewModel
import app.competition2.LoadingStateProperty.INSTANCE as LoadingStateProperty
import app.di2.CompetitionAssistedFactory as CompetitionViewModelFactory
import app.competition2.ContainerFactoryLambda
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import modelwatch.ModelWatcher
import modelwatching.ModelWatcherBuilder
import navigation.navigateWithOptions
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import ru.selvotec.R
import ru.selvotec.feature_competition.databinding.FragmentCompetitionContainerBinding
import viewbinding.viewBinding

class CompetitionContainerFragment : HiltBaseFragment(
	R.layout.fragment_competition_container, 15
) {
	private val binding by viewBinding(FragmentCompetitionContainerBinding::bind)

	@Inject lateinit var viewModelFactory: CompetitionViewModelFactory
	private val containerViewModel: CompetitionViewModel by viewModels { ContainerFactoryLambda(this, 2).invoke() as ViewModelProvider.Factory }
	override fun getViewModel(): CompetitionViewModel = containerViewModel
	/**
	 * Assigned again in every onViewCreated, so each new view gets a watcher that writes into its
	 * own binding.
	 */
	private lateinit var modelWatcher: ModelWatcher
	override fun isSnackbarOnTop(): Boolean = true
	override fun isBottomNavVisible(): Boolean = false
	/**
	 * The controller of the container's own graph (the child fcv_competition_container); lazy so
	 * it is looked up on first navigate, once the view is made.
	 */
	private val navController by lazy { ContainerFactoryLambda(this, 0).invoke() as NavController }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		modelWatcher = with(binding) {
			ModelWatcherBuilder().apply {
				// Only REFRESHING shows the spinner; LOADING and NONE both hide it, so this layout
				// never shows LOADING.
				watchField(LoadingStateProperty) { loadingState: CompetitionContainerState.LoadingState ->
					refreshLayout.isRefreshing = loadingState == CompetitionContainerState.LoadingState.REFRESHING
				}
				watchField(CanRefreshProperty) { canRefresh: Boolean ->
					refreshLayout.isEnabled = canRefresh
				}
			}.build()
		}

		// The watcher must be assigned before this call, because the bound reference
		// modelWatcher::watch reads the lateinit field when the call is evaluated.
		b_2.n(
			viewModel,
			viewLifecycleOwner,
			modelWatcher::watch,
			::handleSideEffect,
			2
		)
		// A pull starts the layout's spinner by itself; only the LoadingState watcher turns it
		// off, when it receives a state other than REFRESHING.
		binding.refreshLayout.setOnRefreshListener(viewModel::refresh)
	}

	fun navigate(id: Int, arguments: Bundle?) {
		// Popping up to the graph's own id, inclusive, removes every entry of this child graph
		// from the back stack before the destination is added, so the new screen is left as the
		// only one inside the container.
		navController.navigateWithOptions(
			id,
			arguments,
			NavOptions.Builder()
				.setPopUpTo(navController.graph.id, true)
				.build()
		)
	}

	/** Each effect goes to the competition screens' effect handler (its CompetitionContainerFragment kind). */
	private fun handleSideEffect(effect: Any) {
		// A new handler is made for each effect; nothing is kept between effects.
		SideEffectHandler(4, this).invoke(effect, null)
	}

	companion object {
		/** The delegated properties (the view binding), read by the effect handler. */
		@JvmField
		val delegatedProperties: Array<KProperty<*>> = arrayOf(CompetitionContainerFragment::binding)
	}
}
