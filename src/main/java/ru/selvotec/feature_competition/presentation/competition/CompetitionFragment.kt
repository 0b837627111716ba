/*
 * Shows a competition stage in progress: its title, exchange rate note, bonus and ticket counts,
 * plus the refresh and exchange progress. In onViewCreated a watcher routes five state properties
 * to the views, and each is applied as its value arrives. The stage decides what is visible
 * through display. Buttons, pull-to-refresh, toolbar navigation and system back only call the view
 * model. Every effect goes to SideEffectHandler.
 */
package ru.selvotec.feature_competition.presentation.competition

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.hilt.HiltBaseFragment
import clicks.onClick
import com.google.android.play.core.appupdate.b_2
import competition4.BonusesTextProperty.BONUSES_TEXT as BonusesTextProperty
import competition4.CompetitionViewModel
import competition4.IsExchangingProperty.IS_EXCHANGING as IsExchangingProperty
import competition4.IsRefreshingProperty.IS_REFRESHING as IsRefreshingProperty
import competition4.StageProperty.STAGE as StageProperty
import competition4.TicketsTextProperty.TICKETS_TEXT as TicketsTextProperty
import delegate.viewBinding
import adapter.diff.ModelNode
import competition4.CompetitionViewModelFactory
import app.di2.ComponentFactory10
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel
import ru.selvotec.feature_competition.databinding.FragmentCompetitionBinding
import watcher.ModelNodeBuilder

class CompetitionFragment : HiltBaseFragment(R.layout.fragment_competition, 13) {

    val binding by viewBinding(FragmentCompetitionBinding::bind)

    @Inject
    lateinit var viewModelFactory: ComponentFactory10

    /**
     * Created on first access and scoped to this fragment, so it survives view recreation; the
     * factory lambda runs only when no instance exists yet.
     */
    private val competitionViewModel: CompetitionViewModel by viewModels { CompetitionViewModelFactory(this, 1).invoke() as ViewModelProvider.Factory }

    override fun getViewModel(): CompetitionViewModel = competitionViewModel

    /**
     * Reassigned on every onViewCreated; as a lateinit, it throws if read before the first view
     * exists.
     */
    private lateinit var modelWatcher: ModelNode

    val hasBottomNav: Boolean = true

    override fun getFallbackId() = R.id.btn_competition_exchange

    override fun isBottomNavVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lambdas below capture this view's binding once rather than reading the delegate each
        // time.
        val binding = this.binding

        modelWatcher = ModelNodeBuilder(6).apply {
            // The refresh indicator follows state alone: after a pull it keeps spinning until
            // IsRefreshingProperty turns false.
            watch(IsRefreshingProperty) { isRefreshing: Boolean -> binding.srlCompetition.isRefreshing = isRefreshing }

            // The exchange button stays in its loading state for as long as IsExchangingProperty
            // is true.
            watch(IsExchangingProperty) { isExchanging: Boolean -> binding.btnCompetitionExchange.isLoading = isExchanging }

            watch(StageProperty) { stage: CompetitionInProgressStageModel? -> binding.display(stage) }

            // Both counts arrive as StringResource and are resolved with the fragment's context;
            // requireContext throws if a value arrives while the fragment is detached.
            watch(BonusesTextProperty) { quantity: StringResource ->
                binding.tvCompetitionBonusCount.text = requireContext().getFormattedPointsCount(quantity)
            }

            watch(TicketsTextProperty) { quantity: StringResource ->
                binding.tvCompetitionTickets.text = requireContext().getFormattedTicketCount(quantity)
            }
        }.build()

        // Renders view model state through modelWatcher and handles effects for the view lifecycle.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::update, ::processEffect, 2)

        binding.toolbarCompetition.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        // A pull only asks the view model to refresh; the indicator is turned off by the watcher
        // above, not here.
        binding.srlCompetition.setOnRefreshListener { viewModel.refresh() }
        // These taps are passed straight to the view model without any local checks.
        binding.btnCompetitionConditions.onClick(viewModel::onConditionClicked)
        binding.btnCompetitionTickets.onClick(viewModel::onTicketsClicked)
        binding.btnCompetitionExchange.onClick(viewModel::onExchangeClicked)

        // Registered with viewLifecycleOwner, so it goes away with the view; while enabled it
        // replaces the default back handling, leaving the decision to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    /** Each effect goes to the competition screens' effect handler (its CompetitionFragment kind). */
    private fun processEffect(effect: Any) {
        SideEffectHandler(0, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CompetitionFragment::binding)
    }
}

/**
 * Shows the stage: its title in the toolbar and its exchange rate note; the content only while a
 * stage is loaded, the tickets button only when the user has tickets.
 */
private fun FragmentCompetitionBinding.display(stage: CompetitionInProgressStageModel?) {
    // Visibility is set before the null check, so a stage that turns null hides the content while
    // its views keep their last text.
    llCompetition.isVisible = stage != null
    if (stage == null) return
    toolbarCompetition.title = stage.title
    tvCompetitionTicketsExchangeRate.text = stage.exchangeRateText
    // For example, a stage with no tickets hides the tickets button, and a stage with three
    // tickets shows it.
    btnCompetitionTickets.isVisible = stage.tickets.isNotEmpty()
}

/** The bonus count text (a plural of the count) in this context's language. */
private fun Context.getFormattedPointsCount(text: StringResource): CharSequence = text.resolve(this)

/** The ticket count text (a plural of the count) in this context's language. */
private fun Context.getFormattedTicketCount(text: StringResource): CharSequence = text.resolve(this)
