/*
 * A one-argument function whose variant picks between state reducers, an empty callback and a view
 * binder. Variants 1 to 5 take a ReduceScope and return a new VerificationState through
 * VerificationState.copy, where the mask bits keep fields unchanged. Variant 0 takes an OrderState
 * and does nothing. Any other variant binds a fragment's root view into a CameraScreenBinding. The
 * six static instances use variants 0 to 5, so binding needs an instance constructed with a higher
 * number.
 */
package app.wallet.sheet;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.selvotec.core.view.FilledProgressButton;

import app.capture.OrderState;

import app.context.ReduceScope;

import base.Done;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import ui.binding3.CameraScreenBinding;

import androidx.viewbinding.ViewBindings;

public final class VerificationBinder extends Lambda implements UnaryFunction {
    /**
     * Variant 0 checks its argument is non-null and returns Done. FragmentCameraAction passes it
     * as the first callback to takePicture.
     */
    public static final VerificationBinder noOp = new VerificationBinder(0);
    /**
     * Variant 1 keeps the torch flag (mask 1) and sets both preview-visible and sending to false.
     */
    public static final VerificationBinder torchOff = new VerificationBinder(1);
    /**
     * Variant 2 keeps torch and preview (mask 3) and sets sending to true.
     */
    public static final VerificationBinder hidePreview = new VerificationBinder(2);
    /**
     * Variant 3 also uses mask 3, keeping torch and preview, and sets sending to false.
     */
    public static final VerificationBinder hidePreviewAgain = new VerificationBinder(3);
    /**
     * Variant 4 flips the torch flag and keeps preview and sending (mask 6).
     */
    public static final VerificationBinder toggleTorch = new VerificationBinder(4);
    /**
     * Variant 5 lands in reduce's default branch. It keeps torch and sending (mask 5) and sets
     * preview-visible to true.
     */
    public static final VerificationBinder stopSending = new VerificationBinder(5);
    public final int variant;

    public VerificationBinder(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * Builds the next state from simpleContext.state. invoke calls this only for variants 1 to 5,
     * so the default branch serves variant 5. Worked example for variant 4: the state
     * (torch=false, preview=true, sending=false) with mask 6 keeps preview and sending and yields
     * (true, true, false).
     */
    public final VerificationState reduce(ReduceScope simpleContext) {
        switch (this.variant) {
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return VerificationState.copy((VerificationState) simpleContext.state, false, false, false, 1);
            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return VerificationState.copy((VerificationState) simpleContext.state, false, false, true, 3);
            case 3:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return VerificationState.copy((VerificationState) simpleContext.state, false, false, false, 3);
            case 4:
                {
                    AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                    VerificationState verificationState = (VerificationState) simpleContext.state;
                    return VerificationState.copy(verificationState, !verificationState.torchEnabled, false, false, 6);
                }
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return VerificationState.copy((VerificationState) simpleContext.state, false, true, false, 5);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AppUtilsKt.checkNotNullParameter((OrderState) obj, "it");
                return Done.INSTANCE;
            case 1:
                return reduce((ReduceScope) obj);
            case 2:
                return reduce((ReduceScope) obj);
            case 3:
                return reduce((ReduceScope) obj);
            case 4:
                return reduce((ReduceScope) obj);
            case 5:
                return reduce((ReduceScope) obj);
            default:
                // Binds the views of the fragment's root view
                androidx.fragment.app.f0_2 fragment = (androidx.fragment.app.f0_2) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View viewV = fragment.V();
                // Each lookup first stores its id in i10. If a view is missing, the exception
                // below names the resource of the first id that failed.
                int i10 = ru.selvotec.R.id.btn_work_time_sheet_verification_flashlight;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewV, ru.selvotec.R.id.btn_work_time_sheet_verification_flashlight);
                if (imageButton != null) {
                    i10 = ru.selvotec.R.id.btn_work_time_sheet_verification_reshoot;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewV, ru.selvotec.R.id.btn_work_time_sheet_verification_reshoot);
                    if (materialButton != null) {
                        i10 = ru.selvotec.R.id.btn_work_time_sheet_verification_send;
                        FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(viewV, ru.selvotec.R.id.btn_work_time_sheet_verification_send);
                        if (filledProgressButton != null) {
                            i10 = ru.selvotec.R.id.btn_work_time_sheet_verification_shoot;
                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(viewV, ru.selvotec.R.id.btn_work_time_sheet_verification_shoot);
                            if (imageButton2 != null) {
                                i10 = ru.selvotec.R.id.cl_work_time_sheet_verification_preview;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewV, ru.selvotec.R.id.cl_work_time_sheet_verification_preview);
                                if (constraintLayout != null) {
                                    i10 = ru.selvotec.R.id.imv_work_time_sheet_verification_preview;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewV, ru.selvotec.R.id.imv_work_time_sheet_verification_preview);
                                    if (imageView != null) {
                                        i10 = ru.selvotec.R.id.pv_work_time_sheet_verification_preview;
                                        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(viewV, ru.selvotec.R.id.pv_work_time_sheet_verification_preview);
                                        if (previewView != null) {
                                            i10 = ru.selvotec.R.id.tb_work_time_sheet_verification;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewV, ru.selvotec.R.id.tb_work_time_sheet_verification);
                                            if (materialToolbar != null) {
                                                // All eight child views were found; the root view
                                                // itself is cast to ConstraintLayout to serve as the
                                                // binding root.
                                                return new CameraScreenBinding((ConstraintLayout) viewV, imageButton, materialButton, filledProgressButton, imageButton2, constraintLayout, imageView, previewView, materialToolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. For example, a missing send button leaves
                // i10 at btn_work_time_sheet_verification_send, so that resource name appears in
                // the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewV.getResources().getResourceName(i10)));
        }
    }
}
