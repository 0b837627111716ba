/*
 * Groups the views of a camera screen under a ConstraintLayout root: a CameraX PreviewView, a
 * preview ImageView, capture, switch, back and submit buttons, an overlay layout and a toolbar.
 * Construction only stores the references it is given; nothing is inflated, looked up or
 * null-checked here.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.selvotec.core.view.FilledProgressButton;

import androidx.viewbinding.ViewBinding;

public final class CameraScreenBinding implements ViewBinding {
    public final ImageButton backButton;
    public final MaterialButton captureButton;
    public final FilledProgressButton submitButton;
    public final ImageButton switchCameraButton;
    public final ConstraintLayout overlay;
    public final ImageView previewImage;
    public final PreviewView previewView;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    /**
     * Argument order differs from field order, and the two ImageButtons are told apart only by
     * position: the second argument becomes backButton and the fifth becomes switchCameraButton.
     */
    public CameraScreenBinding(ConstraintLayout constraintLayout, ImageButton imageButton, MaterialButton materialButton, FilledProgressButton filledProgressButton, ImageButton imageButton2, ConstraintLayout constraintLayout2, ImageView imageView, PreviewView previewView2, MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.backButton = imageButton;
        this.captureButton = materialButton;
        this.submitButton = filledProgressButton;
        this.switchCameraButton = imageButton2;
        this.overlay = constraintLayout2;
        this.previewImage = imageView;
        this.previewView = previewView2;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
