/*
 * Shows a taken photo so the user can approve or retake it, and hands an approved photo back
 * through a fragment result. The view model is built lazily from the fragment's arguments, so they
 * must be set before it is first read. onViewCreated wires the close, approve and retake buttons,
 * loads the image, and builds the model watcher before the subscription that feeds it. Each effect
 * then either just closes the screen or publishes the result and closes.
 */
package ru.selvotec.feature_user_identification_impl.presentation.photoapprove

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import callavo.InjectableFragmentBase
import ui.setOnSingleClickListener
import com.google.android.play.core.appupdate.b_2
import di.PhotoApproveViewModelFactory
import identification.photoapprove.PhotoApproveState
import identification.photoapprove.PhotoApproveViewModel
import javax.inject.Inject
import modelwatcher.ModelWatcher
import ru.selvotec.R
import com.bumptech.glide.Glide
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.sendflow.PhotoApproveDoneEffect
import app.sendflow.PhotoApproveResultEffect
import app.sendflow.PhotoApproveScreenEffect
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationPhotoApproveBinding
import viewbinding.viewBinding
import watcherdsl.modelWatcher

internal class IdentificationPhotoApproveFragment :
    InjectableFragmentBase(R.layout.fragment_identification_photo_approve, 6) {

    @Inject
    lateinit var viewModelFactory: PhotoApproveViewModelFactory

    lateinit var modelWatcher: ModelWatcher<PhotoApproveState>

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: PhotoApproveViewModel by viewModels { viewModelFactory.create(requireArguments()) }

    override fun getViewModel(): PhotoApproveViewModel = viewModel

    private val binding by viewBinding(FragmentIdentificationPhotoApproveBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnIdentificationPhotoApproveClose.setOnSingleClickListener { findNavController().popBackStack() }
        // Glide ties the request to this fragment, so the load is dropped along with it; the image
        // comes from the view model's photo uri.
        Glide.with(this).load(viewModel.photo.uri).into(binding.ivIdentificationPhotoApprove)
        val layoutActions = binding.layoutActions
        layoutActions.btnIdentificationPhotoApprove.setOnSingleClickListener(viewModel::onApproveClick)
        layoutActions.btnIdentificationPhotoRetake.setOnSingleClickListener(viewModel::onRetakeClick)
        // This must be assigned before the subscription below, because the bound reference
        // modelWatcher::update reads the lateinit property when it is created and would throw if
        // it were unset.
        modelWatcher = modelWatcher {
            // Approve is disabled while loading, so the same approval cannot be sent twice.
            watch(PhotoApproveState::isLoading) { isLoading ->
                binding.layoutActions.btnIdentificationPhotoApprove.isEnabled = !isLoading
            }
        }
        // Subscribes to state and effects for the view lifecycle
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::update, ::handleEffect, 2)
    }

    override fun isBottomNavVisible(): Boolean = false

    /** The view's effects, as the effect handler routes them. */
    private fun handleEffect(effect: PhotoApproveScreenEffect) {
        when (effect) {
            PhotoApproveDoneEffect -> findNavController().popBackStack()
            is PhotoApproveResultEffect -> {
                // The target key comes only from the arguments, and without it this branch throws
                // IllegalStateException.
                val requestKey = requireArguments().getString("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY")
                    ?: throw IllegalStateException("Need to pass request key arg key")
                // The photo is stored under the same key as the request, so key K gives the bundle
                // {K: photo}. The screen is popped only after the result is set.
                setFragmentResult(requestKey, bundleOf(requestKey to effect.photo))
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * Prefixes the given name, so resultKey("Main") returns "resultKey:Main".
         */
        fun resultKey(name: String): String = "resultKey:$name"
    }
}
