package ru.selvotec.feature_competition.presentation.registration

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import clicks.setOnClickListenerIgnoreEnabled
import com.google.android.play.core.appupdate.b_2
import app.registration.CompetitionRegistrationViewModel
import app.registration.RegisteringProperty
import competitionregistration.StageProperty
import app.navigation.DeepLinkHandler
import app.navigation.DeepLinkNavigator
import di.CompetitionRegistrationViewModelFactory
import javax.inject.Inject
import modelwatch.ModelWatcher
import modelwatching.ModelWatcherBuilder
import participants.ParticipantsAdapter
import ru.selvotec.R
import ru.selvotec.feature_competition.databinding.FragmentCompetitionRegistrationBinding
import viewbinding.viewBinding

class CompetitionRegistrationFragment : HiltBaseFragment(
	layout = R.layout.fragment_competition_registration
) {
	private val binding by viewBinding(FragmentCompetitionRegistrationBinding::bind)
	@Inject lateinit var viewModelFactory: CompetitionRegistrationViewModelFactory
	@Inject lateinit var deeplinkNavigator: DeepLinkNavigator
	private lateinit var modelWatcher: ModelWatcher
	override val isSnackbarOnTop: Boolean = true
	override val fallbackId = R.id.btn_competition_registration_register
	override val viewModel: CompetitionRegistrationViewModel by viewModels { viewModelFactory.create() }

	/**
	 * Held by the fragment rather than the view, so one adapter outlives view recreation and is
	 * reattached to each new list below.
	 */
	private val adapter by lazy {
		ParticipantsAdapter(
			viewModel::dispatchExpand,
			viewModel::dispatchCheck
		)
	}

	override val isBottomNavVisible: Boolean get() = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Assigned before the call below, since modelWatcher::watch reads this lateinit property
		// when the reference is created.
		modelWatcher = with(binding) {
			ModelWatcherBuilder().apply {
				watchField(StageProperty) { stage: String ->
					toolbar.title = stage
				}
				watchField(RegisteringProperty) { isRegistering: Boolean ->
					btnCompetitionRegistrationRegister.isLoading = isRegistering
				}
			}.build()
		}

		b_2.n(
			viewModel,
			viewLifecycleOwner,
			modelWatcher::watch,
			::handleSideEffect,
			2
		)

		binding.list.run {
			layoutManager = LinearLayoutManager(requireContext())
			// Qualified because inside run the bare name adapter resolves to the RecyclerView's
			// own property.
			adapter = this@CompetitionRegistrationFragment.adapter
		}

		// Toolbar navigation and system back both go to onBackClick, so leaving has one path.
		binding.toolbar.setNavigationOnClickListener {
			viewModel.onBackClick()
		}

		binding.btnCompetitionRegistrationRegister.setOnClickListenerIgnoreEnabled(viewModel::onRegisterClick)

		// Removed with the view; enabled from the start, so the default back pop never runs here.
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					viewModel.onBackClick()
				}
			}
		)
		(deeplinkNavigator as DeepLinkHandler).pendingRequestKey =
			CompetitionRegistrationFragment::class.java.name
	}
}
