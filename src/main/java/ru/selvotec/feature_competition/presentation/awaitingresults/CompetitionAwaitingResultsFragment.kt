/*
 * Shows the stage that is waiting for results and lets the user leave or open its tickets. The
 * watcher built in onViewCreated passes each state's stage to display, which fills the toolbar,
 * the message and the tickets button. Taps, toolbar navigation and system back all go to the view
 * model. Of its effects only NavigatedToTickets is acted on, by navigating to the tickets screen
 * with the stage's tickets.
 */
package ru.selvotec.feature_competition.presentation.awaitingresults

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.competition.results.StageProperty.stageProperty as AwaitingStageProperty
import app.competition.results.CompetitionAwaitingResultsViewModel
import app.hilt.HiltBaseFragment
import clicks.onClick
import com.google.android.play.core.appupdate.b_2
import delegate.viewBinding
import adapter.diff.ModelNode
import app.competition.results.AwaitingResultsFactory
import app.di2.ComponentFactory9
import app.competition.results.NavigatedToTickets
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ru.selvotec.feature_competition.domain.model.CompetitionAwaitingResultsStageModel
import javax.inject.Inject
import ru.selvotec.R
import ru.selvotec.feature_competition.databinding.FragmentCompetitionAwaitingResultsBinding
import watcher.ModelNodeBuilder

class CompetitionAwaitingResultsFragment :
    HiltBaseFragment(
        R.layout.fragment_competition_awaiting_results, 12
    ) {

    private val binding by viewBinding(FragmentCompetitionAwaitingResultsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ComponentFactory9

    /**
     * Created on first access and kept in this fragment's ViewModelStore, so it outlives view
     * recreation; the factory lambda runs only when no instance exists yet.
     */
    private val awaitingResultsViewModel by viewModels<CompetitionAwaitingResultsViewModel> { AwaitingResultsFactory(this, 1).invoke() as androidx.lifecycle.ViewModelProvider.Factory }

    override fun getViewModel(): CompetitionAwaitingResultsViewModel = awaitingResultsViewModel

    /**
     * Rebuilt on every onViewCreated; as a lateinit, reading it before then throws.
     */
    private lateinit var modelWatcher: ModelNode

    override fun isBottomNavVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher and listeners capture this view's binding once, instead of going through the
        // delegate.
        val binding = this.binding

        modelWatcher = ModelNodeBuilder(6).apply {
            watch(AwaitingStageProperty) { stage: CompetitionAwaitingResultsStageModel? -> binding.display(stage) }
        }.build()

        // Renders view model state through modelWatcher and handles effects for the view lifecycle.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::update, ::processEffect, 2)

        // Toolbar navigation and system back both call onBackPressed, so the view model handles
        // them the same way.
        binding.toolbarCompetitionAwaitingResults.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        binding.btnCompetitionAwaitingResultsOk.onClick(viewModel::onBackClicked)
        binding.btnCompetitionAwaitingResultsWatchTickets.onClick(viewModel::onNextClicked)

        // Tied to viewLifecycleOwner, the callback is removed with the view; because it is
        // enabled, it replaces the default back handling while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    /** The tickets of the stage open the competition's tickets screen. */
    private fun processEffect(effect: Any) {
        // Any other effect is ignored.
        if (effect is NavigatedToTickets) {
            // The tickets are copied into an ArrayList and passed under the key tickets as the
            // destination's arguments.
            findNavController().navigate(
                R.id.action_competitionAwaitingResultsFragment_to_competitionTicketsFragment,
                bundleOf("tickets" to ArrayList(effect.tickets as Collection<Any?>))
            )
        }
    }
}

/**
 * Shows the stage: its title in the toolbar and its message; the watch-tickets button only when
 * the stage has tickets. A null stage leaves the views as they are.
 */
private fun FragmentCompetitionAwaitingResultsBinding.display(stage: CompetitionAwaitingResultsStageModel?) {
    if (stage == null) return
    toolbarCompetitionAwaitingResults.title = stage.title
    tvCompetitionAwaitingResults.text = stage.message
    // For example, with no tickets the button is gone, and with two tickets it is shown.
    btnCompetitionAwaitingResultsWatchTickets.isVisible = stage.tickets.isNotEmpty()
}
