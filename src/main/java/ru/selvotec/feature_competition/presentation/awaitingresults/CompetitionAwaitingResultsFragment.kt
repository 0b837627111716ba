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
    lateinit var viewModelFactory: AwaitingResultsFactory

    private val viewModel by viewModels<CompetitionAwaitingResultsViewModel> { AwaitingResultsFactory(this, 0).invoke() as androidx.lifecycle.ViewModelProvider.Factory }

    private lateinit var modelWatcher: ModelNode

    override val isBottomNavVisible: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambdas below capture this local, so they use the binding for the view created in
        // this call.
        val binding = this.binding

        // This must be assigned before b_2.n, because the bound reference modelWatcher::update
        // reads the lateinit property there and would throw if it were unset.
        modelWatcher = ModelNodeBuilder(6).apply {
            watch(AwaitingStageProperty) { stage -> binding.display(stage) }
        }.build()

        // Renders view model state through modelWatcher and handles effects for the view lifecycle.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::update, ::processEffect, 2)

        // Toolbar navigation and system back both go to onBackPressed, while the OK button calls
        // onBackClicked.
        binding.toolbarCompetitionAwaitingResults.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        binding.btnCompetitionAwaitingResultsOk.onClick(viewModel::onBackClicked)
        binding.btnCompetitionAwaitingResultsWatchTickets.onClick(viewModel::onNextClicked)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // it is enabled it takes every system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }
}
