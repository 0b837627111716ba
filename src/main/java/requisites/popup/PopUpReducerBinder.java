/*
 * Two jobs sit behind one lambda class. SET_LOADING and SET_LOADED are reducers that copy the
 * current RequisitesPopUpState from a SimpleContext with only the loading state replaced. Other
 * kinds take a Fragment and build a RequisitesPopUpBinding by looking up its required child views
 * in turn, failing with the resource name of the first view that is missing.
 */
package requisites.popup;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;

import app.ui.binding.CardProgressBinding;

import layouts.RequisitesPopUpBinding;


import app.context.SimpleContext;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

// Kinds 0 and 1 reduce the loading state; any other kind binds the pop-up view.
public final class PopUpReducerBinder extends Lambda implements UnaryFunction {
    /**
     * Shared instances for the two reducer kinds; they differ only in the LoadingState they set.
     */
    public static final PopUpReducerBinder SET_LOADING = new PopUpReducerBinder(0);
    public static final PopUpReducerBinder SET_LOADED = new PopUpReducerBinder(1);

    public final int kind;

    public PopUpReducerBinder(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Mask 1 tells copy$default to reuse the current items, so only the loading state changes; any
     * kind other than 0 yields LOADED.
     */
    public final RequisitesPopUpState reduceState(SimpleContext context) {
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return RequisitesPopUpState.copy$default((RequisitesPopUpState) context.state, null, LoadingState.LOADING, 1);
            default:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return RequisitesPopUpState.copy$default((RequisitesPopUpState) context.state, null, LoadingState.LOADED, 1);
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return reduceState((SimpleContext) value);
            case 1:
                return reduceState((SimpleContext) value);
            default: {
                Fragment fragment = (Fragment) value;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                // missingId always names the view about to be looked up, so the exception below
                // reports whichever lookup failed first.
                int missingId = R.ViewIds.layout_requisites_pop_up_progress;
                View progressView = ViewBindings.findChildViewById(root, R.ViewIds.layout_requisites_pop_up_progress);
                if (progressView != null) {
                    CardProgressBinding bind = CardProgressBinding.bind(progressView);
                    missingId = R.ViewIds.rv_requisites_pop_up;
                    // Example: if the progress layout is found but the list is not, missingId is
                    // still rv_requisites_pop_up, and the error names that view.
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.ViewIds.rv_requisites_pop_up);
                    if (list != null) {
                        missingId = R.ViewIds.tv_requisites_pop_up_title;
                        // The title view only has to exist; it is not stored in the binding.
                        if ((TextView) ViewBindings.findChildViewById(root, R.ViewIds.tv_requisites_pop_up_title) != null) {
                            // The root must be a LinearLayout, or this cast throws.
                            return new RequisitesPopUpBinding((LinearLayout) root, bind, list);
                        }
                    }
                }

                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
