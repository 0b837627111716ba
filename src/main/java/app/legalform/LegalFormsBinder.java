/*
 * Provides both the reducers that switch the loading flag of LegalFormsState and the binder that
 * builds a FrameListBinding from a fragment's view. Modes 0 to 3 are exposed as shared instances
 * and go through reduce. Any other mode makes invoke bind the view instead. Reducers expect a
 * SimpleContext holding a LegalFormsState, while the binder expects a Fragment whose view is
 * already created.
 */
package app.legalform;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.lists.FrameListBinding;
import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import ru.selvotec.R;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class LegalFormsBinder extends Lambda implements UnaryFunction {

    /**
     * Modes 0 and 2 set the flag to true, and modes 1 and 3 set it to false. Any other mode
     * selects the view binder.
     */
    public final int mode;
    public static final LegalFormsBinder loadingStart = new LegalFormsBinder(0);
    public static final LegalFormsBinder loadingEnd = new LegalFormsBinder(1);
    public static final LegalFormsBinder contentStart = new LegalFormsBinder(2);
    public static final LegalFormsBinder contentEnd = new LegalFormsBinder(3);

    public LegalFormsBinder(int i) {
        super(1);
        this.mode = i;
    }

    /**
     * The mask 1 tells LegalFormsState.copy$default to keep the current items and take the passed
     * flag. For example, mode 0 applied to a state with list L and isLoading false returns a state
     * with L and isLoading true.
     */
    public final LegalFormsState reduce(SimpleContext simpleContext) {
        switch (this.mode) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return LegalFormsState.copy$default((LegalFormsState) simpleContext.state, null, true, 1);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return LegalFormsState.copy$default((LegalFormsState) simpleContext.state, null, false, 1);
            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return LegalFormsState.copy$default((LegalFormsState) simpleContext.state, null, true, 1);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return LegalFormsState.copy$default((LegalFormsState) simpleContext.state, null, false, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                // Reached only for a mode other than 0 to 3, which none of the shared instances
                // use.
                Fragment fragment = (Fragment) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so this must run after the
                // view is created.
                View view = fragment.requireView();
                // Tracks the id of the child view being looked up, for the error message
                int i = R.id.cpi_legal_forms_progress;
                // Views are checked in a fixed order. The progress indicator and the title are
                // only tested for presence and are not kept in the binding.
                if (((CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.cpi_legal_forms_progress)) != null) {
                    i = R.id.fl_legal_forms_progress;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_legal_forms_progress);
                    if (frameLayout != null) {
                        i = R.id.rv_legal_forms;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_legal_forms);
                        if (recyclerView != null) {
                            i = R.id.tv_legal_forms_title;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_legal_forms_title)) != null) {
                                // The root view is cast to ConstraintLayout, and the binding keeps
                                // the progress frame and the list.
                                return new FrameListBinding((ConstraintLayout) view, frameLayout, recyclerView);
                            }
                        }
                    }
                }
                // i holds the id of the first view that was not found, so the message names that
                // view.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
