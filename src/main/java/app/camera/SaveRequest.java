package app.camera;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.exifinterface.media.ExifInterface;

import app.function.BinaryFunction;
import app.function.UnaryFunction;

import java.io.File;

/**
 * Carries the output file, the result callback and the handler that CameraController.takePicture
 * passes to the photo capture: a saved photo goes to the handler as its file's uri and rotation in
 * degrees (from the photo's EXIF orientation), a failure to the callback.
 */
public final class SaveRequest implements ImageCapture.OnImageSavedCallback {
    public final File file;
    public final UnaryFunction callback;
    public final BinaryFunction recorder;

    public SaveRequest(File file, UnaryFunction unaryFunction, BinaryFunction actionHandler) {
        this.recorder = actionHandler;
        this.file = file;
        this.callback = unaryFunction;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        int rotation = 0;
        try {
            rotation = new ExifInterface(this.file.getPath()).getRotationDegrees();
        } catch (java.io.IOException e) {
            // A photo without readable EXIF data is shown as it was taken.
        }
        this.recorder.invoke(Uri.fromFile(this.file), rotation);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        this.callback.invoke(exception);
    }
}
