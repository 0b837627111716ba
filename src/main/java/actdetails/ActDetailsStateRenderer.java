/*
 * Applies one piece of the screen's UI state to the act details views, choosing which by the index
 * given at construction. Index 0 takes a sign-button state and sets the sign button's text,
 * enabled flag and visibility. Index 1 submits an item list to the fragment's adapter. Indices 2,
 * 3 and any other go through applyLoading. There they drive the main progress overlay, the
 * secondary overlay or the swipe-refresh spinner.
 */
package actdetails;

import android.widget.FrameLayout;

import kotlin.Unit;

import app.function.UnaryFunction;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState$SignButtonState;

import app.support.AppUtilsKt;

import viewext.ViewVisibility;

public final class ActDetailsStateRenderer extends Lambda implements UnaryFunction {

    public final int index;
    public final ActDetailsFragment fragment;

    public ActDetailsStateRenderer(ActDetailsFragment actDetailsFragment, int i8) {
        super(1);
        this.index = i8;
        this.fragment = actDetailsFragment;
    }

    /**
     * Reached only for indices 2 and above, so the default branch serves every such index except 2
     * and 3. true shows the overlay or starts the spinner; false hides or stops it.
     */
    public final void applyLoading(boolean z2) {
        int i8 = this.index;
        ActDetailsFragment actDetailsFragment = this.fragment;
        switch (i8) {
            case 2:
                KProperty[] propertyRefArr = ActDetailsFragment.propertyDelegates;
                FrameLayout frameLayout = actDetailsFragment.getViewBinding().progressLayout.vgProgress;
                AppUtilsKt.requireNotNullNamed(frameLayout, "vgProgress");
                ViewVisibility.setVisible(frameLayout, z2);
                return;
            case 3:
                KProperty[] propertyRefArr2 = ActDetailsFragment.propertyDelegates;
                FrameLayout frameLayout2 = (FrameLayout) actDetailsFragment.getViewBinding().secondaryProgressLayout.vgProgress;
                AppUtilsKt.requireNotNullNamed(frameLayout2, "vgProgress");
                ViewVisibility.setVisible(frameLayout2, z2);
                return;
            default:
                KProperty[] propertyRefArr3 = ActDetailsFragment.propertyDelegates;
                actDetailsFragment.getViewBinding().swipeRefresh.setRefreshing(z2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i8 = this.index;
        ActDetailsFragment actDetailsFragment = this.fragment;
        switch (i8) {
            case 0:
                ActDetailsUiState$SignButtonState signButtonState = (ActDetailsUiState$SignButtonState) obj;
                AppUtilsKt.checkNotNullParameter(signButtonState, "it");
                KProperty[] propertyRefArr = ActDetailsFragment.propertyDelegates;
                actDetailsFragment.getClass();
                // ACTIVE and SIGNING fall through to the code below, which makes the button
                // visible. NONE hides the button and returns early, leaving its text and enabled
                // state as they were.
                switch (signButtonState) {
                    case ACTIVE:
                        actDetailsFragment.getViewBinding().btnDocumentDetailsSign.setText(R.string.core_sign);
                        actDetailsFragment.getViewBinding().btnDocumentDetailsSign.setEnabled(true);
                        break;
                    case SIGNING:
                        // While signing, the button stays visible but disabled and shows the
                        // in-progress label, so taps do nothing until the state changes.
                        actDetailsFragment.getViewBinding().btnDocumentDetailsSign.setText(R.string.document_details_sign_in_progress);
                        actDetailsFragment.getViewBinding().btnDocumentDetailsSign.setEnabled(false);
                        break;
                    case NONE:
                        FilledProgressButton filledProgressButton = actDetailsFragment.getViewBinding().btnDocumentDetailsSign;
                        AppUtilsKt.requireNotNullNamed(filledProgressButton, "btnDocumentDetailsSign");
                        ViewVisibility.setVisible(filledProgressButton, false);
                        return unit;
                    default:
                        return unit;
                }
                FilledProgressButton filledProgressButton2 = actDetailsFragment.getViewBinding().btnDocumentDetailsSign;
                AppUtilsKt.requireNotNullNamed(filledProgressButton2, "btnDocumentDetailsSign");
                ViewVisibility.setVisible(filledProgressButton2, true);
                return unit;
            case 1:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                // The null check above rejects a missing list before it reaches the adapter. The
                // list is submitted together with an object built from the fragment.
                actDetailsFragment.adapter.submitList(list, new com.google.android.material.textfield.i_2(8, actDetailsFragment));
                return unit;
            case 2:
                // For each loading index the value must be a non-null Boolean, or unboxing throws
                // NullPointerException.
                applyLoading(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                applyLoading(((Boolean) obj).booleanValue());
                return unit;
            default:
                applyLoading(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
