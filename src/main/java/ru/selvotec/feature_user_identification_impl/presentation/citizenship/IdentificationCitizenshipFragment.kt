/*
 * Shows the citizenship step of identification: a country list, a progress toolbar with a close
 * action, a loading indicator and a continue button. Clicks on close, continue and country rows go
 * to the view model, and a fragment result listener passes country search results to it. State
 * comes back through a model watcher that copies items, progress and the loading flag into the
 * views. The watcher is built before the last call in onViewCreated, since that call takes the
 * watcher's invoke as its state consumer.
 */
package ru.selvotec.feature_user_identification_impl.presentation.citizenship

import adapter.DelegationAdapter as DiffDelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.citizenship.CitizenshipViewModel
import app.citizenship.IdentificationCitizenshipState
import clicks.onClick
import com.google.android.play.core.appupdate.b_2
import diffcallback.ItemDiffCallback
import callavo.InjectableFragmentBase
import delegates.citizenshipCountryAdapterDelegate
import ru.selvotec.R
import effects.EffectCollectorAdapter
import kotlin.reflect.KProperty
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationCitizenshipBinding
import viewbinding.viewBinding
import watcher.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class IdentificationCitizenshipFragment :
	InjectableFragmentBase(R.layout.fragment_identification_citizenship, 1) {

	override fun isBottomNavVisible(): Boolean = false

	// Its getter gets its own JVM name, as getViewModel() is the base's override.
	@get:JvmName("viewModelLazy")
	private val viewModel: CitizenshipViewModel by viewModels()

	override fun getViewModel(): CitizenshipViewModel = viewModel

	val binding by viewBinding(FragmentIdentificationCitizenshipBinding::bind)
	/**
	 * Built once per fragment rather than per view, so the same adapter and its items are
	 * reattached when the view is recreated. The row callback passes nothing from the row to
	 * onCountryClick.
	 */
	private val adapter = DiffDelegationAdapter(
		ItemDiffCallback,
		citizenshipCountryAdapterDelegate { viewModel.onCountryClick() }
	)
	/**
	 * Assigned in onViewCreated; because it is lateinit, any read before that throws.
	 */
	private lateinit var modelWatcher: ModelWatcher

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The country search screen returns this same string as its query. Registering the
		// listener in onCreate keeps one listener per fragment instance instead of one per view.
		setFragmentResultListener("COUNTRY_SEARCH_REQUEST_ARG_KEY") { _, result ->
			viewModel.onCountrySearchFragmentResult(result)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			iplIdentificationProgress.setOnCloseClickListener(viewModel::onCloseClick)

			with(btnContinue.button) {
				setText(R.string.identification_citizenship_continue)
				onClick(viewModel::userClickedOnContinue)
			}
		}

		with(binding.rvIdentificationCitizenship) {
			layoutManager = LinearLayoutManager(requireContext())
			// Qualified because inside this with block a bare adapter names the RecyclerView's own
			// property.
			adapter = this@IdentificationCitizenshipFragment.adapter
		}

		with(binding) {
			modelWatcher = ModelWatcherBuilder(6).apply {
				watch(IdentificationCitizenshipState::items) { items ->
					this@IdentificationCitizenshipFragment.adapter.items = items
				}

				watch(IdentificationCitizenshipState::progress) { progress -> iplIdentificationProgress.setProgress(progress) }

				watch(IdentificationCitizenshipState::isLoading) { isLoading -> progressCitizenship.isVisible = isLoading }
			}.build()
		}

		// Delivers state changes to the watcher and effects to the fragment while the view is alive
		b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, { effect -> handleEffect(effect) }, 2)
	}

	/** The step's effects go to the effect handler (EffectCollectorAdapter, kind 5). */
	private fun handleEffect(effect: Any) {
		EffectCollectorAdapter(5, this).invoke(effect, null)
	}

	companion object {
		/** The screen's delegated properties, as the effect handler reads them. */
		@JvmField
		val delegatedProperties: Array<KProperty<*>> = arrayOf(IdentificationCitizenshipFragment::binding)
	}
}
