/*
 * Lets the user move a vacation to new dates. The view model comes from the injected factory, fed
 * the "vacationId" argument that VacationsFragment puts in its navigation bundle. Clicks on back,
 * the two date fields and the reschedule button go to the view model. A ModelWatcher writes dates,
 * enabled flags and loading state to the views, and handleEvent turns events into a date picker,
 * statement details, or a step back.
 */
package ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import click.setSafeOnClickListener as onClick
import callavo.InjectableFragmentBase
import app.ui.bindings.BranchingCallback
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.datepicker.v_2
import fenvetra.IndexedCallback
import di.VacationReschedulingViewModelFactory
import watcher.ModelWatcher
import app.company.model.LazyProvider
import app.providers.NavigatedBackEvent
import app.vacation2.NavigatedToDatePicker
import app.vacation2.NavigatedToStatementDetails
import app.vacation2.VacationReschedulingState
import app.vacation2.VacationReschedulingViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.selvotec.R
import ru.selvotec.feature_vacations.databinding.FragmentVacationReschedulingBinding
import viewbinding.viewBinding
import modelwatcher.ModelWatcherBuilder

class VacationReschedulingFragment : InjectableFragmentBase(R.layout.fragment_vacation_rescheduling, 9) {

    /**
     * Must be assigned before viewModel is first read, because the factory lambda calls create on
     * it.
     */
    lateinit var reschedulingHelper: VacationReschedulingViewModelFactory

    lateinit var modelWatcher: ModelWatcher

    /**
     * The factory runs only on first access. requireArguments throws if the fragment has no
     * arguments, and a missing "vacationId" reaches create as null.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: VacationReschedulingViewModel by viewModels(factoryProducer = {
        LazyProvider { reschedulingHelper.create(requireArguments().getString("vacationId")) }
    })
    override fun getViewModel(): VacationReschedulingViewModel = viewModel

    private val viewBinding by viewBinding(FragmentVacationReschedulingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.navBar.setNavigationOnClickListener { viewModel.onBackClicked() }
        viewBinding.btnVacationRescheduling.onClick { viewModel.onReschedulingClicked() }
        viewBinding.etVacationReschedulingDateFrom.onClick { viewModel.onDateFromClicked() }
        viewBinding.etVacationReschedulingDateTo.onClick { viewModel.onDateToClicked() }

        // Each date field shows its date and its own enabled flag, so the view model can lock
        // either one independently.
        modelWatcher = ModelWatcherBuilder().apply {
            watch(VacationReschedulingState::dateFrom) { viewBinding.etVacationReschedulingDateFrom.setText(it.text()) }
            watch(VacationReschedulingState::dateTo) { viewBinding.etVacationReschedulingDateTo.setText(it.text()) }
            watch(VacationReschedulingState::isDateFromEnabled) { viewBinding.etVacationReschedulingDateFrom.isEnabled = it }
            watch(VacationReschedulingState::isDateToEnabled) { viewBinding.etVacationReschedulingDateTo.isEnabled = it }
            watch(VacationReschedulingState::isRescheduleEnabled) { viewBinding.btnVacationRescheduling.isEnabled = it }
            // Loading is shown on the button itself. The separate isRescheduleEnabled watcher
            // controls whether it can be pressed.
            watch(VacationReschedulingState::isRescheduleLoading) { viewBinding.btnVacationRescheduling.isLoading = it }
        }.build()

        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::fold,
            { event -> handleEvent(event) },
            2
        )
    }

    /**
     * A null date gives an empty string, so a cleared field shows blank; otherwise it shows
     * two-digit day, two-digit month and four-digit year, separated by dots.
     */
    private fun LocalDate?.text(): String = this?.format(DATE).orEmpty()

    /**
     * Takes Any, so an event matching none of the branches is silently ignored.
     */
    private fun handleEvent(event: Any) {
        when (event) {
            is NavigatedToDatePicker -> showDatePicker(event)
            is NavigatedToStatementDetails -> {
                // The vacations list loads again when it shows; back from the statement leads to it.
                setFragmentResult("refresh_data_request_key_2131362460", Bundle())
                // popUpTo the list with inclusive false drops this screen but keeps the list on
                // the back stack.
                findNavController().navigate(R.id.statementDetailsFragment, bundleOf("statement" to event.statement),
                    NavOptions.Builder().setPopUpTo(R.id.vacationsFragment, false).build())
            }
            is NavigatedBackEvent -> findNavController().popBackStack()
        }
    }

    /**
     * A single-date picker on the date chosen so far; BranchingCallback 26 hands the picked day to
     * the field that asked.
     */
    private fun showDatePicker(event: NavigatedToDatePicker) {
        val builder = v_2(SingleDateSelector())
        builder.e = event.dateMillis
        val picker = builder.a()
        picker.s5.add(IndexedCallback(3, BranchingCallback(this, 26, event)))
        picker.k0(childFragmentManager, event.requestId)
    }

    private companion object {
        /**
         * DateTimeFormatter is immutable, so this one instance serves every call to text().
         */
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
