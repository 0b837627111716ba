package ru.selvotec.feature_user_identification_impl.presentation.citizenship

import adapter.DiffDelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.citizenship.CitizenshipViewModel
import app.citizenship.IdentificationCitizenshipItemsProperty
import app.citizenship.IsLoadingProperty
import app.citizenship.ProgressProperty
import clicks.onClick
import com.google.android.play.core.appupdate.b_2
import common.ItemDiffCallback
import callavo.InjectableFragmentBase
import delegates.citizenshipCountryAdapterDelegate
import ru.selvotec.R
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationCitizenshipBinding
import viewbinding.viewBinding
import watcher.ModelWatcher
import watcherdsl.ModelWatcherBuilder

class IdentificationCitizenshipFragment :
	InjectableFragmentBase(R.layout.fragment_identification_citizenship, 1) {

	override val isBottomNavVisible = false

	override val viewModel: CitizenshipViewModel by viewModels()

	private val binding by viewBinding(FragmentIdentificationCitizenshipBinding::bind)
	/**
	 * Created once per fragment, so it outlives view recreation and is reattached to each new
	 * RecyclerView.
	 */
	private val adapter = DiffDelegationAdapter(
		ItemDiffCallback,
		citizenshipCountryAdapterDelegate { viewModel.onCountryClick() }
	)
	private lateinit var modelWatcher: ModelWatcher

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Registered in onCreate so one listener exists per fragment instance and a result sent
		// while the view is gone is still delivered. The key must equal the query in
		// IdentificationCountrySearchFragment.
		setFragmentResultListener("COUNTRY_SEARCH_REQUEST_ARG_KEY") { _, result ->
			viewModel.onCountrySearchFragmentResult(result)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			iplIdentificationProgress.setOnCloseClickListener(viewModel::onCloseClick)

			with(btnContinue.root) {
				setText(R.string.identification_citizenship_continue)
				onClick(viewModel::userClickedOnContinue)
			}
		}

		with(binding.rvIdentificationCitizenship) {
			layoutManager = LinearLayoutManager(requireContext())
			// Qualified because inside this with block a bare adapter means the RecyclerView's own
			// property.
			adapter = this@IdentificationCitizenshipFragment.adapter
		}

		with(binding) {
			// Rebuilt on every onViewCreated so the callbacks use the current binding, never a
			// destroyed view's.
			modelWatcher = ModelWatcherBuilder(6).apply {
				watch(IdentificationCitizenshipItemsProperty) { items ->
					this@IdentificationCitizenshipFragment.adapter.items = items
				}

				watch(ProgressProperty) { progress -> iplIdentificationProgress.setProgress(progress) }

				watch(IsLoadingProperty) { isLoading -> progressCitizenship.isVisible = isLoading }
			}.build()
		}

		// Delivers state changes to the watcher and effects to the fragment while the view is alive
		b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, { effect -> handleEffect(effect) }, 2)
	}
}
