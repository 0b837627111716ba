/*
 * Shows the outcome of a withdrawal by taking either the successful WithdrawDto or an error
 * message from the navigation arguments and emitting it as a view model event. Pressing back
 * returns to the home destination and sets a flag in that entry's saved state. An openMain event
 * is also emitted when the app is unrated and the rate dialog was last shown more than a week ago.
 * The observers are attached only after these events are emitted.
 */
package ru.selvotec.features.withdrawresult

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import java.time.LocalDateTime
import java.time.ZoneId

import ru.selvotec.R
import ru.selvotec.core.ui.BaseFragment
import ru.selvotec.core.ui.ErrorObserver
import ru.selvotec.core.ui.CloseObserver
import ru.selvotec.core.ui.LoadingObserver
import ru.selvotec.core.ui.NavigationClickListener
import ru.selvotec.core.ui.OpenMainObserver
import ru.selvotec.core.ui.ResultObserver
import ru.selvotec.core.ui.WithdrawResultArgs

class WithdrawResultFragment : BaseFragment(R.layout.fragment_withdraw_result) {

    private val viewModel: WithdrawResultViewModel by viewModels()
    private val args: WithdrawResultArgs by navArgs()
    private val homeDestinationId = R.id.homeFragment

    override fun hasBottomNavigation(): Boolean = false

    override fun viewModel(): WithdrawResultViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(NavigationClickListener(this))

        // The fragment is passed as the lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navController().popBackStack(homeDestinationId, false)
            // The flag is set after the pop so that it lands on the home entry's savedStateHandle.
            // If home is not on the back stack, nothing is popped and the flag goes to the current
            // entry instead.
            navController().currentBackStackEntry?.savedStateHandle?.set("WITHDRAW_SUCCEED", true)
        }
        viewModel.run {
            // The result is stored even when an error message is present.
            result = args.withdrawDto
            val error = args.errorMessage
            // Only one of errorMessage or resultEvent is emitted, and a non-null error takes
            // priority.
            if (error != null) viewModel.emit(errorMessage, error)
            else viewModel.emit(resultEvent, args.withdrawDto)

            val currentTime = LocalDateTime.now()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
            // Не чаще раза в неделю, пока приложение не оценено
            if (!prefs.userRatedApp && (prefs.lastRateDialogShownTimestamp + ONE_WEEK) < currentTime) viewModel.emit(
                viewModel.openMain
            )
        }
        observeNonNull(viewModel().openMain, OpenMainObserver(this))
        observe(viewModel().isLoading, LoadingObserver(this))
        observeNonNull(viewModel().resultEvent, ResultObserver(this))
        observeNonNull(viewModel().errorMessage, ErrorObserver(this))
        observeNonNull(viewModel().closeEvent, CloseObserver(this))
    }

    companion object {
        /**
         * This is in milliseconds, matching the epoch-millisecond timestamps it is added to.
         */
        private const val ONE_WEEK = 604800000L
    }
}
