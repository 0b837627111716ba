/*
 * Reuses one class for several small layouts: the int kind picks which view type getRoot casts
 * first to, and the two static bind methods build instances from an already inflated root.
 * bindStatusView needs a StatusViewFlipper root holding acq_status_view and yields kind 5;
 * bindTextInput needs an AppTextInputLayout root holding et_text_input and yields kind 0.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.R;
import ru.selvotec.coreviews.view.AppTextInputLayout;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusView;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewFlipper;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

// Shared binding for several layouts; kind tells which view type the root has.
public final class StatusInputBinding implements ViewBinding {
    /**
     * Kind 0 is AppTextInputLayout, 1 CardView, 2 plain View, 3 and 4 LinearLayout, 5
     * StatusViewFlipper, and any other value CoordinatorLayout.
     */
    public final int kind;
    public final View second;
    public final View third;
    public final View first;

    /**
     * General constructor: the views are stored in first, second, third order, and getRoot reads
     * only first.
     */
    public StatusInputBinding(View view, View view2, View view3, int i) {
        this.kind = i;
        this.first = view;
        this.second = view2;
        this.third = view3;
    }

    public static StatusInputBinding bindStatusView(View view) {
        // A null result means the inflated layout has no child with that id, and control falls
        // through to the exception.
        StatusView statusView = (StatusView) ViewBindings.findChildViewById(view, R.id.acq_status_view);
        if (statusView != null) {
            // The root itself is cast, so a root of another type throws ClassCastException; the
            // flipper fills both first and third, and the status view fills second.
            StatusViewFlipper statusViewFlipper = (StatusViewFlipper) view;
            return new StatusInputBinding(statusViewFlipper, statusView, statusViewFlipper, 5);
        }
        // The message ends with the full resource name of the missing id, such as
        // <package>:id/acq_status_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.acq_status_view)));
    }

    public static StatusInputBinding bindTextInput(View view) {
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_text_input);
        if (textInputEditText != null) {
            AppTextInputLayout appTextInputLayout = (AppTextInputLayout) view;
            // Goes through the three-argument constructor, which fixes kind 0 and stores the edit
            // text in third and the layout in second.
            return new StatusInputBinding(appTextInputLayout, textInputEditText, appTextInputLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_text_input)));
    }

    @Override
    public final View getRoot() {
        // Each cast throws ClassCastException if first holds another type; for example kind 5 with
        // a LinearLayout in first fails here.
        switch (this.kind) {
            case 0:
                return (AppTextInputLayout) this.first;
            case 1:
                // Kind 1 leaves the switch and reaches the CardView cast after it.
                break;
            case 2:
                return this.first;
            case 3:
                // Kinds 3 and 4 share asLinearLayout.
                return asLinearLayout();
            case 4:
                return asLinearLayout();
            case 5:
                return (StatusViewFlipper) this.first;
            default:
                // Any kind above 5 or below 0 ends up in this branch.
                return (CoordinatorLayout) this.first;
        }
        return (CardView) this.first;
    }

    /**
     * Both branches cast first to LinearLayout, so the result is the same whatever kind holds.
     */
    public final LinearLayout asLinearLayout() {
        switch (this.kind) {
            case 3:
                return (LinearLayout) this.first;
            default:
                return (LinearLayout) this.first;
        }
    }

    /**
     * Fixes kind at 0, so getRoot later casts first back to AppTextInputLayout.
     */
    public StatusInputBinding(AppTextInputLayout appTextInputLayout, TextInputEditText textInputEditText, AppTextInputLayout appTextInputLayout2) {
        this.kind = 0;
        this.first = appTextInputLayout;
        this.third = textInputEditText;
        this.second = appTextInputLayout2;
    }
}
