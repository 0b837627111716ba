/*
 * Runs a camera screen that takes a photo of a work time sheet, shows the shot and then lets the
 * user send it or shoot again. Button clicks go to the view model, except the shutter, which goes
 * to the camera controller; that controller's callback launches a PreviewImageLoader for the saved
 * file. State from the view model passes through property watchers that show, hide, enable or
 * select the buttons. Side effects navigate up, release or rebind the camera, or go to a
 * SideEffectHandler. The back camera is bound on every start and again on the PermissionGranted
 * side effect.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.hilt2.HiltFragmentBase
import app.home.tax.SideEffectHandler
import binding.viewBinding
import app.wallet.sheet.VerificationState
import app.wallet.sheet.VerificationViewModel
import app.wallet.sheet.PreviewImageLoader
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.function.BinaryFunction
import app.function.UnaryFunction
import kotlinx.coroutines.CoroutineScope
import app.wallet.sheet.WorkTimeSheetCameraController
import app.wallet.sheet.onFlashlightClick
import app.wallet.sheet.onReshootClick
import app.wallet.sheet.onSendStart
import java.io.File
import com.google.android.play.core.appupdate.n
import di.WorkTimeSheetVerificationFactory
import javax.inject.Inject
import adapter.diff.ModelNode
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.databinding.FragmentWorkTimeSheetVerificationBinding
import ui.clicks
import watcher.ModelNodeBuilder

class WorkTimeSheetVerificationFragment: HiltFragmentBase(R.layout.fragment_work_time_sheet_verification, 5) {

    @get:JvmName("viewModelLazy")
    private val viewModel: VerificationViewModel by viewModels { tracker.create(requireArguments()) }
    val viewBinding: FragmentWorkTimeSheetVerificationBinding by viewBinding(FragmentWorkTimeSheetVerificationBinding::bind)

    /**
     * Set in onViewCreated before the render lambda is passed on, so it is initialised whenever
     * that lambda runs.
     */
    private lateinit var stateListeners: ModelNode

    @Inject
    lateinit var tracker: WorkTimeSheetVerificationFactory

    /**
     * The preview view that the cached controller was built for. It is compared by reference only.
     */
    private var cameraPreview: Any? = null
    private var cameraController: WorkTimeSheetCameraController? = null

    /**
     * Built on first use, after the fragment exists, rather than during construction, and built
     * again whenever the view and its preview are recreated.
     */
    private val cameraManager: WorkTimeSheetCameraController
        get() {
            // After the view is recreated, the binding yields a new preview view. The reference
            // check below then fails and a fresh controller replaces the cached one. On the same
            // view, the cached controller is reused.
            val preview = viewBinding.pvWorkTimeSheetVerificationPreview
            val current = cameraController
            if (current != null && cameraPreview === preview) return current
            return WorkTimeSheetCameraController(this, requireActivity(), preview).also {
                cameraController = it
                cameraPreview = preview
            }
        }

    override fun isBottomNavVisible(): Boolean = false

    override fun getViewModel(): VerificationViewModel = viewModel


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the back camera is bound again each time the screen comes back
        // to the foreground.
        cameraManager.bind(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        viewBinding.btnWorkTimeSheetVerificationFlashlight.clicks {
            viewModel.onFlashlightClick()
        }
        viewBinding.btnWorkTimeSheetVerificationShoot.clicks {
            // Every shot uses the same file name, so each picture overwrites the previous one in
            // the cache directory.
            val file = File(requireContext().cacheDir, "worktimesheet.jpeg")
            cameraManager.takePicture(file, UnaryFunction { it }, BinaryFunction { uri, rotation ->
                // The saved photo is loaded and shown once the screen is started.
                @Suppress("UNCHECKED_CAST")
                val loader = PreviewImageLoader(file, this, uri as Uri, rotation as Int, null) as suspend CoroutineScope.() -> Unit
                viewLifecycleOwner.lifecycleScope.launchWhenStarted(loader)
            })
        }
        viewBinding.btnWorkTimeSheetVerificationSend.clicks {
            viewModel.onSendStart()
        }
        viewBinding.btnWorkTimeSheetVerificationReshoot.clicks {
            viewModel.onReshootClick()
        }
        // Each watcher updates its views when the given state property changes
        val builder = ModelNodeBuilder(6)
        builder.watch(VerificationState::torchEnabled) {
            viewBinding.btnWorkTimeSheetVerificationFlashlight.isSelected = it
        }
        // One flag switches between two modes: false shows shoot and flashlight, and true shows
        // the preview with reshoot and send.
        builder.watch(VerificationState::previewVisible) {
            viewBinding.btnWorkTimeSheetVerificationShoot.isVisible = !it
            viewBinding.btnWorkTimeSheetVerificationFlashlight.isVisible = !it
            viewBinding.btnWorkTimeSheetVerificationReshoot.isVisible = it
            viewBinding.btnWorkTimeSheetVerificationSend.isVisible = it
            viewBinding.clWorkTimeSheetVerificationPreview.isVisible = it
        }
        // While sending is true, send and reshoot are both disabled, whatever their visibility.
        builder.watch(VerificationState::sending) {
            viewBinding.btnWorkTimeSheetVerificationSend.isEnabled = !it
            viewBinding.btnWorkTimeSheetVerificationReshoot.isEnabled = !it
        }
        stateListeners = builder.build()

        viewModel.n(
            viewLifecycleOwner,
            state = { stateListeners.render(it) },
            sideEffect = {
                when (it) {
                    CameraSideEffect.Back -> findNavController().navigateUp()
                    CameraSideEffect.ReleaseCamera -> cameraManager.release()
                    // Binds the back camera the same way onStart does.
                    CameraSideEffect.PermissionGranted -> cameraManager.bind(CameraSelector.DEFAULT_BACK_CAMERA)
                    // The sheet's answer: an error shows, the verified order goes back to the caller.
                    else -> SideEffectHandler(19, this).invoke(it, null)
                }
            },
            defaults = 0,
        )
    }
}
