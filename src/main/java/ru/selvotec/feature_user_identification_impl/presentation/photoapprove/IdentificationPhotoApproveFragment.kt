package ru.selvotec.feature_user_identification_impl.presentation.photoapprove

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import callavo.InjectableFragmentBase
import clicks.setOnSingleClickListener
import com.google.android.play.core.appupdate.b_2
import di.PhotoApproveViewModelFactory
import identification.photoapprove.PhotoApproveState
import identification.photoapprove.PhotoApproveViewModel
import javax.inject.Inject
import modelwatcher.ModelWatcher
import ru.selvotec.R
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationPhotoApproveBinding
import viewbinding.viewBinding
import watcherdsl.modelWatcher

internal class IdentificationPhotoApproveFragment :
    InjectableFragmentBase(R.layout.fragment_identification_photo_approve, 6) {

    @Inject
    lateinit var viewModelFactory: PhotoApproveViewModelFactory

    lateinit var modelWatcher: ModelWatcher<PhotoApproveState>

    override val viewModel: PhotoApproveViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentIdentificationPhotoApproveBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close pops the back stack directly, without telling the view model.
        binding.btnIdentificationPhotoApproveClose.setOnSingleClickListener(navigator::popBackStack)
        val layoutActions = binding.layoutActions
        layoutActions.btnIdentificationPhotoApprove.setOnSingleClickListener(viewModel::onApproveClick)
        layoutActions.btnIdentificationPhotoRetake.setOnSingleClickListener(viewModel::onRetakeClick)
        // Rebuilt on every view creation so the watchers write into the current binding, not into
        // one from a destroyed view.
        modelWatcher = modelWatcher {
            // Approve stays disabled while loading, so a second approve cannot start before the
            // first finishes.
            watch(PhotoApproveState::isLoading) { isLoading ->
                binding.layoutActions.btnIdentificationPhotoApprove.isEnabled = !isLoading
            }
        }
        // Subscribes to state and effects for the view lifecycle
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::update, ::handleEffect, 2)
    }

    override val showBottomNavigation: Boolean
        get() = false

    companion object {
        /**
         * Builds the fragment-result key a caller listens on, e.g. name "Foo" gives
         * "resultKey:Foo".
         */
        fun resultKey(name: String): String = "resultKey:$name"
    }
}
