package app.tasks2

import java.util.concurrent.Future
import app.camera.CameraController
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

// Runs one of several deferred actions, selected by opcode, on the three captured arguments.
class DispatchRunnable(val arg0: Any?, val arg1: Any?, val arg2: Any?, val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            17 -> {
                val controller = arg0 as CameraController
                val cameraProviderFuture = arg1 as Future<*>
                val lensSelector = arg2 as CameraSelector
                // get() blocks until the provider future completes. A failed future throws out of
                // run() and the camera is not bound.
                controller.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                controller.bind(lensSelector)
            }
            // The other opcodes stand in ExternalDispatchRunnable.
        }
    }
}
