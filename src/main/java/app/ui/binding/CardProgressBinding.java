/*
 * Binds a progress layout whose root is a FrameLayout. bind() first confirms that the
 * cardProgressBar and progressBar children exist, then wraps the root. The same FrameLayout fills
 * both rootView and progressContainer, and b() returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class CardProgressBinding implements k3.a_2 {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout progressContainer;

    public CardProgressBinding(@NonNull FrameLayout rootView,
                               @NonNull FrameLayout progressContainer) {
        this.rootView = rootView;
        this.progressContainer = progressContainer;
    }

    @Override
    public final @NonNull View b() {
        return rootView;
    }

    /**
     * Checks the required IDs in order and stops at the first absent one, so only that ID appears
     * in the error. A root that is not a FrameLayout fails with ClassCastException, but only after
     * both checks pass.
     */
    public static CardProgressBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block with break skips the return and reaches the throw below, with
        // id set to the view that was not found.
        missingId:
        {
            CardView cardProgressBar = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardProgressBar);
            if (cardProgressBar == null) {
                id = R.id.cardProgressBar;
                break missingId;
            }
            CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new CardProgressBinding(frameLayout, frameLayout);
        }
        // getResourceName gives the full package:type/entry name, so the message names the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
