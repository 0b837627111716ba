/*
 * A camera screen that takes, reviews and returns an identification photo. Buttons forward to the
 * view model, and a key-based model watcher redraws parts of the layout as the view model's state
 * changes. Effects go to reduce. While the view is started, the fragment gets the CameraX provider
 * off the main thread and binds the preview. For each non-null capture file the view model emits,
 * it binds processing on the texture view and reports the outcome through onProcessed. An approved
 * photo is posted as a fragment result under the request key from the arguments, and the screen
 * then pops.
 */
package ru.selvotec.feature_user_identification_impl.presentation.photo

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import clicks.onClick
import com.google.android.play.core.appupdate.b_2
import adapter.diff.ModelNode
import identification.photo.CameraSideKey
import identification.photo.ErrorKey
import identification.photo.FlashKey
import identification.photo.LoadingKey
import identification.photo.PhotoKey
import identification.photo.PhotoViewModel
import di.PhotoViewModelFactory as IdentificationPhotoViewModelFactory
import javax.inject.Inject
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import identification.photo.NavigatedBack
import identification.photo.PhotoResultEffect
import callavo.InjectableFragmentBase
import app.storage2.ModelNodeBuilder
import ru.selvotec.R
import s70.FragmentIdentificationPhotoBinding

class IdentificationPhotoFragment :
    InjectableFragmentBase(R.layout.fragment_identification_photo, 5) {

    @Inject
    lateinit var viewModelFactory: IdentificationPhotoViewModelFactory

    /**
     * Assigned in onViewCreated before notify is handed to the view model observer, so reading it
     * earlier throws.
     */
    lateinit var modelWatcher: ModelNode

    @get:JvmName("viewModelLazy")
    private val viewModel: PhotoViewModel by viewModels(
        factoryProducer = { viewModelFactory.create(requireArguments()) }
    )

    override fun getViewModel(): PhotoViewModel = viewModel

    private val binding: FragmentIdentificationPhotoBinding by fragmentViewBinding(
        FragmentIdentificationPhotoBinding::bind
    )

    /**
     * Lazy, so the back callback is registered only once, on first access, with this fragment as
     * its lifecycle owner.
     */
    private val onBackPressedCallback = lazy {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.backClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading value forces the registration as soon as the view exists.
        onBackPressedCallback.value

        binding.btnIdentificationPhotoClose.onClick {
            // The close button goes through the same callback as system back, so both end in
            // viewModel.backClicked.
            onBackPressedCallback.value.handleOnBackPressed()
        }
        with(binding.cameraControls) {
            btnIdentificationPhotoTorch.onClick(viewModel::switchTorch)
            btnIdentificationPhotoTake.onClick(viewModel::takePhoto)
            btnIdentificationPhotoChangeSide.onClick(viewModel::changeCameraSide)
        }

        with(binding.captureControls) {
            btnIdentificationPhotoRetake.onClick(viewModel::retakePhoto)
            btnIdentificationPhotoApprove.onClick(viewModel::approvePhoto)
        }

        with(binding) {
            // Each key maps to a redraw block. Camera side and photo share one block, so both
            // parts are redrawn together.
            val builder = ModelNodeBuilder(6)
            builder.put(FlashKey) { flashView(flashState) }
            builder.putForKeys(ModelNodeBuilder.of(CameraSideKey, PhotoKey)) {
                changeSideView(cameraSide, canChangeSide)
                photoView(image)
            }
            builder.put(ErrorKey) {
                errorView(color, message(context, resources))
            }
            builder.put(LoadingKey) {
                loadingView(state)
            }
            modelWatcher = builder.build()
        }

        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::notify, { effect -> effect.reduce() }, 2)

        val owner = viewLifecycleOwner
        // Everything below restarts each time the view lifecycle reaches STARTED and is cancelled
        // when it drops below.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.initialize()
                }
                launch {
                    // ProcessCameraProvider.getInstance returns a future whose get blocks, so it
                    // runs on Dispatchers.Default.
                    withContext(Dispatchers.Default) {
                        ProcessCameraProvider.getInstance(requireContext()).get()
                    }.also { cameraProvider ->
                        launch {
                            // The preview stays bound while the view lifecycle is at least
                            // CREATED.
                            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                cameraProvider.bindPreview(
                                    owner,
                                    binding.previewView
                                )
                            }
                            // After the repeat returns, every use case is unbound, but only if the
                            // view model reports the photo as taken.
                            if (viewModel.isTaken.value) {
                                cameraProvider.unbindAll()
                            }
                        }
                        launch {
                            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                // A null file means nothing to process. Each non-null file gets
                                // its own processing binding.
                                viewModel.captureFile.collect { file ->
                                    if (file != null) {
                                        cameraProvider.bindProcessing(
                                            owner = owner,
                                            view = binding.textureView,
                                            file = file
                                        ) {
                                            viewModel.onProcessed(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun isBottomNavVisible(): Boolean = false

    /**
     * The screen's effects, as the effect handler's kind 10 (ExternalEffectCollectorAdapter)
     * answers the approved photo: it goes to the step under its request key, and the screen closes.
     */
    private fun Any.reduce() {
        // Any other effect type is ignored.
        when (this) {
            is PhotoResultEffect -> {
                val requestKey = requireArguments().getString("PHOTO_REQUEST_KEY_ARG_KEY")
                    ?: throw IllegalStateException("Need to pass request key")
                // The caller reads the photo under PHOTO_RESULT_KEY from the result stored for its
                // request key.
                setFragmentResult(requestKey, bundleOf("PHOTO_RESULT_KEY" to photo))
                findNavController().popBackStack()
            }
            is NavigatedBack -> findNavController().popBackStack()
        }
    }
}
