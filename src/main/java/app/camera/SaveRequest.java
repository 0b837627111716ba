package app.camera;

import adapter.diff.ActionHandler;

import app.function.BinaryFunction;
import app.function.UnaryFunction;

import java.io.File;

/**
 * Carries the output file, the result callback and the handler that CameraController.takePicture
 * passes to startRecording.
 */
public final class SaveRequest {
    public final File file;
    public final UnaryFunction callback;
    public final BinaryFunction recorder;

    public SaveRequest(File file, UnaryFunction unaryFunction, ActionHandler actionHandler) {
        this.recorder = actionHandler;
        this.file = file;
        this.callback = unaryFunction;
    }
}
