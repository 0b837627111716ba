/*
 * A zero-argument function whose fixed variant number picks the fragment action it runs when
 * invoked. Variant 0 builds a WorkTimeSheetCameraController from the fragment's activity and
 * preview view. Variants 1 to 4 run a side effect through performAction and return the Done unit.
 * Any other variant reads the "bidId" argument and wraps a DispatchLambda for it in a
 * LazyProvider. The variant is final, so a given instance always does the same thing each time it
 * is invoked.
 */
package app.wallet.sheet;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.i0_2;

import java.io.File;

import adapter.diff.ActionHandler;

import app.camera.CameraManager;

import app.company.model.LazyProvider;

import app.payment3.CoroutineFlowUtils;

import app.providers.DispatchLambda;

import base.Done;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;

public final class FragmentCameraAction extends Lambda implements NullaryFunction {

    public final int variant;
    public final WorkTimeSheetVerificationFragment fragment;

    public FragmentCameraAction(WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = workTimeSheetVerificationFragment;
    }

    /**
     * Runs the side effects for invoke. Variant 1 starts a job on the view model with a new
     * SessionStore, and variant 2 takes a photo. Variant 3 and the default branch start jobs built
     * from the view model. invoke calls this only for variants 1 to 4, so the default branch
     * serves variant 4.
     */
    public final void performAction() {
        switch (this.variant) {
            case 1:
                CoroutineFlowUtils.collectFromSource(this.fragment.getViewModel(), true, new SessionStore(2, null));
                return;
            case 2:
                // The photo goes to a fixed file name in the cache directory, so each capture
                // overwrites the previous one. The same File object is handed to the ActionHandler
                // so the callback can find the result; VerificationBinder.noOp is the no-op
                // callback passed alongside it.
                File file = new File(this.fragment.U().getCacheDir(), "worktimesheet.jpeg");
                ((CameraManager) this.fragment.cameraManager$delegate.getValue()).takePicture(file, VerificationBinder.noOp, new ActionHandler(this.fragment, 2, file));
                return;
            case 3:
                {
                    VerificationViewModel viewModel = this.fragment.getViewModel();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new ProcessSheetResultJob(viewModel, null));
                    return;
                }
            default:
                {
                    VerificationViewModel viewModel = this.fragment.getViewModel();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new PaymentViewModel(viewModel, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Done unit = Done.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    i0_2 activity = this.fragment.S();
                    PreviewView previewView = this.fragment.getViewBinding4().previewView;
                    return new WorkTimeSheetCameraController(this.fragment, activity, previewView);
                }
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            case 4:
                performAction();
                return unit;
            default:
                // A missing bidId argument throws IllegalStateException instead of producing a
                // provider.
                String string = this.fragment.T().getString("bidId");
                if (string != null) {
                    DispatchLambda dispatch = new DispatchLambda(this.fragment, 5, string);
                    return new LazyProvider(dispatch);
                }
                throw new IllegalStateException("bidId can not be null".toString());
        }
    }
}
