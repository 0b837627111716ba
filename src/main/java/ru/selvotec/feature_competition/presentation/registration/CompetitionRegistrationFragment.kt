/*
 * Shows a registration stage: a toolbar title, a list of the stage's text blocks, and a register
 * button whose loading state follows the view model. The stage watcher hands the text to a lazily
 * created adapter; onViewCreated attaches that adapter to the RecyclerView, and onDestroyView
 * detaches it. Toolbar navigation, system back and the register button all go to the view model,
 * and effects go to a SideEffectHandler. At the end of onViewCreated, the deep link navigator's
 * pending request key is set to this class's name.
 */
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
import app.registration.RegisteringProperty.INSTANCE as RegisteringProperty
import app.registration.StageProperty.INSTANCE as StageProperty
import app.navigation.DeepLinkHandler
import app.navigation.DeepLinkNavigator
import app.di2.CompetitionRegistrationViewModelFactory
import app.registration.RegistrationInitializer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import modelwatch.ModelWatcher
import modelwatching.ModelWatcherBuilder
import app.competition.WrappedFlowAdapter
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import ru.selvotec.R
import ru.selvotec.feature_competition.domain.model.CompetitionRegistrationStageModel
import ru.selvotec.feature_competition.databinding.FragmentCompetitionRegistrationBinding
import viewbinding.viewBinding

class CompetitionRegistrationFragment : HiltBaseFragment(
	R.layout.fragment_competition_registration, 17
) {
	private val binding by viewBinding(FragmentCompetitionRegistrationBinding::bind)
	@Inject lateinit var viewModelFactory: CompetitionRegistrationViewModelFactory
	@Inject lateinit var deepLinkNavigator: DeepLinkNavigator
	private lateinit var modelWatcher: ModelWatcher
	override fun isSnackbarOnTop(): Boolean = true
	override fun getFallbackId() = R.id.btn_competition_registration_register
	private val registrationViewModel: CompetitionRegistrationViewModel by viewModels { RegistrationInitializer(this, 2).invoke() as ViewModelProvider.Factory }
	override fun getViewModel(): CompetitionRegistrationViewModel = registrationViewModel

	/**
	 * Created once per fragment instance and reused when the view is recreated; onDestroyView
	 * detaches it from the old list.
	 */
	private val adapter by lazy { RegistrationInitializer(this, 0).invoke() as WrappedFlowAdapter }

	override fun isBottomNavVisible(): Boolean = false

	override fun onDestroyView() {
		// Setting the adapter to null makes the RecyclerView unregister from the adapter, so the
		// adapter held by the fragment does not keep the destroyed view reachable. This runs
		// before super so the binding is read while the view still exists.
		binding.list.adapter = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		modelWatcher = with(binding) {
			ModelWatcherBuilder().apply {
				// The stage's title goes to the toolbar and its text, block by block, to the list.
				watchField(StageProperty) { stage: CompetitionRegistrationStageModel? ->
					if (stage != null) {
						toolbar.title = stage.title
						// Each new stage replaces the whole list of blocks.
						adapter.items = stage.text
					}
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
			// Every new RecyclerView needs a new layout manager, while the adapter instance is
			// reused.
			layoutManager = LinearLayoutManager(requireContext())
			adapter = this@CompetitionRegistrationFragment.adapter
		}

		binding.toolbar.setNavigationOnClickListener {
			viewModel.onBackClick()
		}

		binding.btnCompetitionRegistrationRegister.setOnClickListenerIgnoreEnabled(viewModel::onRegisterClick)

		// Toolbar navigation above and system back both end in onBackClick; this callback is
		// enabled from the start and removed with the view lifecycle.
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					viewModel.onBackClick()
				}
			}
		)
		(deepLinkNavigator as DeepLinkHandler).pendingRequestKey =
			CompetitionRegistrationFragment::class.java.name
	}

	/** Each effect goes to the competition screens' effect handler (its CompetitionRegistrationFragment kind). */
	private fun handleSideEffect(effect: Any) {
		SideEffectHandler(8, this).invoke(effect, null)
	}

	companion object {
		/** The delegated properties (the view binding), read by the effect handler. */
		@JvmField
		val delegatedProperties: Array<KProperty<*>> = arrayOf(CompetitionRegistrationFragment::binding)
	}
}
