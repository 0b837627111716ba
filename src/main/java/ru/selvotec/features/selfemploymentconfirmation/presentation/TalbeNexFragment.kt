package ru.selvotec.features.selfemploymentconfirmation.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.selvotec.databinding.FragmentTalbeNexBinding
import app.presentation.viewmodel.ScreenViewModel
import utils.setOnClick
import viewbinding.viewBinding

@AndroidEntryPoint
internal class TalbeNexFragment :
    BaseFragment<ScreenViewModel>() {

    private val viewBinding by viewBinding(FragmentTalbeNexBinding::bind)
    override val viewModel: ScreenViewModel by viewModels()

    /**
     * This screen hides the bottom navigation.
     */
    override fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnAction.setOnClick(viewModel::onStart)
        viewBinding.btnChangeStatus.setOnClick(viewModel::consultationClicked)
        // Each sendSync event is answered by calling viewModel.sendSync(false).
        viewModel.sendSync.observeEvent { viewModel.sendSync(false) }
        // The action button label always follows the current status title.
        viewModel.onStatus.observe { status -> viewBinding.btnAction.text = status.title }
        // The action button shows progress while isSyncInProcess is true.
        viewModel.isSyncInProcess.observeEvent { viewBinding.btnAction.isProgress = it }
        viewModel.onActionError.observeEvent(::handleThrowable)
    }
}
