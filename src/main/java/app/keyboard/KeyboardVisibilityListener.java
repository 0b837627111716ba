/*
 * Detects whether the soft keyboard is open and toggles a rejection screen's bottom navigation to
 * match. On each global layout it measures how much of the root view lies outside the window's
 * visible frame, below the content container's top. It then compares that amount with a share of
 * the root height. It acts only when the result differs from the state stored in keyboardShown, so
 * repeated layouts with no change cause no calls. The target fragment comes from the
 * RejectionAction passed in, and the nav is hidden while the keyboard is shown.
 */
package app.keyboard;

import app.company.model.BaseFragment;
import app.rejection.RejectionAction;
import app.support.AppUtilsKt;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;
import ru.selvotec.feature_statements_impl.rejection.ui.StatementRejectionFragment;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    /**
     * Assigned from a RejectionAction and cast back to RejectionAction in onGlobalLayout, so any
     * other KeyboardEvent stored here would fail that cast.
     */
    public final KeyboardEvent params;
    /**
     * Starts false, so a first layout with the keyboard hidden makes no fragment call.
     */
    public boolean keyboardShown;

    public KeyboardVisibilityListener(FragmentActivity activity, RejectionAction rejectionFragment) {
        this.activity = activity;
        this.params = rejectionFragment;
    }

    @Override
    public final void onGlobalLayout() {
        Activity activity = this.activity;
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        boolean z = true;
        Rect rect = new Rect();
        View findViewById = activity.findViewById(16908290);
        AppUtilsKt.requireNotNullNamed(findViewById, "findViewById(...)");
        ViewGroup viewGroup = (ViewGroup) findViewById;
        View childAt = viewGroup.getChildAt(0);
        AppUtilsKt.requireNotNullNamed(childAt, "getChildAt(...)");
        // Fills rect with the part of the window currently visible; a shown keyboard shrinks its
        // height.
        childAt.getWindowVisibleDisplayFrame(rect);
        int[] iArr = new int[2];
        View findViewById2 = activity.findViewById(16908290);
        AppUtilsKt.requireNotNullNamed(findViewById2, "findViewById(...)");
        ((ViewGroup) findViewById2).getLocationOnScreen(iArr);
        int height = childAt.getRootView().getHeight();
        // The keyboard counts as shown when the hidden part exceeds 15% of the root view height.
        if (((double) (height - rect.height())) - ((double) iArr[1]) <= ((double) height) * 0.15d) {
            z = false;
        }
        // Only a change of state reaches the fragment, and the new state is stored before the
        // call.
        if (z != this.keyboardShown) {
            this.keyboardShown = z;
            RejectionAction rejectionAction = (RejectionAction) this.params;
            // Index 0 is the document rejection screen, anything else the statement rejection screen.
            switch (rejectionAction.index) {
                case 0:
                    BaseFragment baseFragment = rejectionAction.reason;
                    DocumentRejectionFragment documentRejectionFragment = (DocumentRejectionFragment) baseFragment;
                    // Bottom navigation is visible exactly when the keyboard is hidden; the cast
                    // requires reason to be a DocumentRejectionFragment for index 0.
                    documentRejectionFragment.setBottomNavVisible(!z);
                    return;
                default:
                    BaseFragment baseFragment2 = rejectionAction.reason;
                    StatementRejectionFragment statementRejectionFragment = (StatementRejectionFragment) baseFragment2;
                    // Any index other than 0 requires reason to be a StatementRejectionFragment,
                    // or the cast throws ClassCastException.
                    statementRejectionFragment.setBottomNavVisible(!z);
                    return;
            }
        }
    }
}
