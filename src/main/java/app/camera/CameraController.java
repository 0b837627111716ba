package app.camera;

import app.support.AppUtilsKt;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.base.LazyValue;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.tasks2.DispatchRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

/**
 * Binds a preview and a photo capture use case to one camera for the lifecycle owner. The use
 * cases are created on first use and reused on every later bind.
 */
public abstract class CameraController {
    public final LazyValue imageCaptureLazy;
    public Camera boundCamera;
    public ProcessCameraProvider cameraProvider;
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public final LazyValue videoCaptureLazy;

    public CameraController(Context context, LifecycleOwner lifecycleOwner, PreviewView previewView) {
        AppUtilsKt.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        AppUtilsKt.checkNotNullParameter(previewView, "previewView");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        // imageCaptureLazy gets variant 1, which builds the preview. videoCaptureLazy gets variant
        // 0, which builds the photo capture configuration.
        CameraUseCaseFactory cameraUseCaseFactory = new CameraUseCaseFactory(this, 1);
        this.imageCaptureLazy = new LazyValue(cameraUseCaseFactory);
        CameraUseCaseFactory cameraUseCaseFactory2 = new CameraUseCaseFactory(this, 0);
        this.videoCaptureLazy = new LazyValue(cameraUseCaseFactory2);
    }

    /**
     * Binds at once when the camera provider is already known. Otherwise it requests the provider
     * and schedules a DispatchRunnable, given this controller, the future and the selector, on the
     * main executor.
     */
    public final void bind(CameraSelector cameraSelector) {
        ProcessCameraProvider cameraProvider = this.cameraProvider;
        if (cameraProvider != null) {
            // Runs before the use cases are bound, so only this controller's preview and photo
            // capture stay bound to the lifecycle owner.
            cameraProvider.unbindAll();
            // Array order is preview first, then photo capture. The library's bindToLifecycle
            // resolves the one camera that matches the selector (IllegalArgumentException when none
            // does) and attaches the use cases to it for the owner's lifecycle.
            UseCase[] useCaseArr = {(UseCase) this.imageCaptureLazy.getValue(), (UseCase) this.videoCaptureLazy.getValue()};
            this.boundCamera = cameraProvider.bindToLifecycle(this.lifecycleOwner, cameraSelector, useCaseArr);
            return;
        }
        ListenableFuture future = ProcessCameraProvider.getInstance(this.context);
        future.addListener(new DispatchRunnable(this, future, cameraSelector, 17), ContextCompat.getMainExecutor(this.context));
    }

    /** Frees the camera: every use case is unbound; nothing is released if the provider was never obtained. */
    public final void release() {
        if (this.cameraProvider != null) {
            this.cameraProvider.unbindAll();
        }
    }

    /**
     * Writes a still image to the file. Results arrive on the main executor through the
     * SaveRequest, which keeps the file, callback and handler together.
     */
    public final void takePicture(File file, UnaryFunction unaryFunction, BinaryFunction actionHandler) {
        AppUtilsKt.checkNotNullParameter(file, "outputFile");
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        ((ImageCapture) this.videoCaptureLazy.getValue()).takePicture(outputFileOptions, ContextCompat.getMainExecutor(this.context), new SaveRequest(file, unaryFunction, actionHandler));
    }
}
