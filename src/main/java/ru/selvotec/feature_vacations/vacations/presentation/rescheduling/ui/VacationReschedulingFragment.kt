package ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import click.onClick
import callavo.InjectableFragmentBase
import di.ViewModelFactory
import modelwatcher.ModelWatcher
import rescheduling.VacationReschedulingState
import app.vacation2.VacationReschedulingViewModel
import ru.selvotec.R
import ru.selvotec.feature_vacations.databinding.FragmentVacationReschedulingBinding
import viewbinding.viewBinding
import watcher.ModelWatcherBuilder

class VacationReschedulingFragment : InjectableFragmentBase(R.layout.fragment_vacation_rescheduling, 9) {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var modelWatcher: ModelWatcher

    /**
     * The factory is read only on first access to viewModel, so it must be set before that.
     */
    override val viewModel: VacationReschedulingViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val viewBinding by viewBinding(FragmentVacationReschedulingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.navBar.setNavigationOnClickListener { viewModel.onBackClicked() }
        viewBinding.btnVacationRescheduling.onClick { viewModel.onReschedulingClicked() }
        // Date fields are edited through the view model, not by typing. Their text comes back only
        // through the dateFrom and dateTo watchers.
        viewBinding.etVacationReschedulingDateFrom.onClick { viewModel.onDateFromClicked() }
        viewBinding.etVacationReschedulingDateTo.onClick { viewModel.onDateToClicked() }

        // Each watcher updates only its own view, so unchanged fields keep any view state they
        // hold.
        modelWatcher = ModelWatcherBuilder(6).apply {
            watch(VacationReschedulingState::dateFrom) { viewBinding.etVacationReschedulingDateFrom.setText(it) }
            watch(VacationReschedulingState::dateTo) { viewBinding.etVacationReschedulingDateTo.setText(it) }
            watch(VacationReschedulingState::isDateFromEnabled) { viewBinding.etVacationReschedulingDateFrom.isEnabled = it }
            watch(VacationReschedulingState::isDateToEnabled) { viewBinding.etVacationReschedulingDateTo.isEnabled = it }
            watch(VacationReschedulingState::isButtonEnabled) { viewBinding.btnVacationRescheduling.isEnabled = it }
            // Loading is shown on the button itself. The separate isButtonEnabled watcher controls
            // whether it can be pressed.
            watch(VacationReschedulingState::isLoading) { viewBinding.btnVacationRescheduling.isLoading = it }
        }.build()

        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::update,
            { event -> handleEvent(event) },
            2
        )
    }
}
