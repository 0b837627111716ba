/*
 * Shows a finished competition: toolbar title, stage message, image, a headline resolved from a
 * string resource, the user's winning tickets and the list of winning tickets. Each of these is
 * written by its own field watcher from the view model's state. The OK button, the watch-tickets
 * button and system back are forwarded to the view model, and emitted effects go to a
 * SideEffectHandler. The back callback is tied to the view lifecycle, so it is removed with each
 * destroyed view and added again with each new one.
 */
package ru.selvotec.feature_competition.presentation.finished

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.hilt.HiltBaseFragment
import clicks.setOnClickListenerIgnoreEnabled
import com.google.android.play.core.appupdate.b_2
import app.competition.finished.CompetitionFinishedViewModel
import app.competition.finished.ImageProperty.instance as ImageProperty
import app.competition.finished.MessageTitleProperty.instance as MessageTitleProperty
import app.competition.finished.StageProperty.instance as StageProperty
import app.competition.finished.UserWinningTicketsProperty.instance as UserWinningTicketsProperty
import app.competition.finished.WinningTicketsProperty.instance as WinningTicketsProperty
import app.di2.ComponentHolderI as CompetitionFinishedViewModelFactory
import app.competition.finished.FinishedFragmentFactory
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import modelwatch.ModelWatcher
import modelwatching.ModelWatcherBuilder
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel
import ru.selvotec.feature_competition.databinding.FragmentCompetitionFinishedBinding
import viewbinding.viewBinding

class CompetitionFinishedFragment : HiltBaseFragment(
	R.layout.fragment_competition_finished, 16
) {
	private val binding by viewBinding(FragmentCompetitionFinishedBinding::bind)
	@Inject lateinit var viewModelFactory: CompetitionFinishedViewModelFactory
	private val finishedViewModel: CompetitionFinishedViewModel by viewModels { FinishedFragmentFactory(this, 1).invoke() as ViewModelProvider.Factory }
	override fun getViewModel(): CompetitionFinishedViewModel = finishedViewModel
	private lateinit var modelWatcher: ModelWatcher
	override fun isBottomNavVisible(): Boolean = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		modelWatcher = with(binding) {
			ModelWatcherBuilder().apply {
				// The stage's title goes to the toolbar and its message under the image; a null stage
				// leaves them as they are.
				watchField(StageProperty) { stage: CompetitionFinishedStageModel? ->
					if (stage != null) {
						// The text is set even when the message is blank, and only visibility
						// depends on it, so a message of "  " leaves the view hidden.
						toolbarCompetitionFinished.title = stage.title
						tvCompetitionFinishedStage.text = stage.message
						tvCompetitionFinishedStage.isVisible = !stage.message.isNullOrBlank()
					}
				}
				// The value is used directly as a drawable resource id.
				watchField(ImageProperty) { imageRes: Int ->
					ivCompetitionFinished.setImageResource(imageRes)
				}
				// The title is resolved here, so the text follows the current configuration.
				watchField(MessageTitleProperty) { title: StringResource ->
					tvCompetitionFinishedTitle.text = title.resolve(requireContext())
				}
				// One line a ticket; the view shows only while the user has winning tickets.
				watchField(UserWinningTicketsProperty) { tickets: List<String> ->
					tvCompetitionFinishedUserWinningTickets.text = tickets.joinToString("\n") {
						// Each ticket is the argument of the string resource; ["A1", "B2"] gives
						// two formatted lines joined by a newline, and an empty list gives empty
						// text with the view hidden.
						getString(R.string.competition_finished_user_winning_ticket, it)
					}
					tvCompetitionFinishedUserWinningTickets.isVisible = tickets.isNotEmpty()
				}
				watchField(WinningTicketsProperty) { tickets: List<String> ->
					tvCompetitionFinishedWinningTickets.text = tickets.joinToString(", ")
					tvCompetitionFinishedWinningTickets.isVisible = tickets.isNotEmpty()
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

		binding.run {
			// Both buttons only forward the click to the view model; no navigation happens here.
			btnCompetitionFinishedOk.setOnClickListenerIgnoreEnabled(viewModel::onOkClick)
			btnCompetitionFinishedWatchTickets.setOnClickListenerIgnoreEnabled(viewModel::onWatchTicketsClick)
		}

		// The callback is enabled from the start and tied to the view lifecycle. While this view
		// exists, system back calls onBackClick instead of the default back handling, and the
		// callback is removed when the view is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					viewModel.onBackClick()
				}
			}
		)
	}

	/** Each effect goes to the competition screens' effect handler (its CompetitionFinishedFragment kind). */
	private fun handleSideEffect(effect: Any) {
		// A new handler is made for every effect.
		SideEffectHandler(6, this).invoke(effect, null)
	}

	companion object {
		/** The delegated properties (the view binding), read by the effect handler. */
		@JvmField
		val delegatedProperties: Array<KProperty<*>> = arrayOf(CompetitionFinishedFragment::binding)
	}
}
