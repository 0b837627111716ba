/*
 * Two-mode one-argument function chosen by kind. Mode 0, shared as LOADED_REDUCER, runs as a
 * reducer on a SimpleContext and returns a copy of its RequisitesState with only loadingState set
 * to LOADED. Any other mode binds a fragment's root view into a FragmentRequisitesBinding. It
 * looks up each required child by id and fails with the resource name of the first one that is
 * missing.
 */
package requisites2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.ui.binding.CardProgressBinding;
import bindings.FragmentRequisitesBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import jvmsupport.ArityLambda;
import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import viewlookup.ViewLookup;

public final class RequisitesLambda extends ArityLambda implements UnaryFunction {
    public static final RequisitesLambda LOADED_REDUCER = new RequisitesLambda(0);
    // 0 reduces the state to LOADED; any other value binds the fragment's views.
    public final int kind;

    public RequisitesLambda(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 13 is 1 + 4 + 8, so items, the FAB flag and the hint flag come from the old
                // state and the null and false arguments are ignored; only bit 2 is clear, which
                // lets LOADED through.
                return RequisitesState.copy((RequisitesState) simpleContext.state, null, LoadingState.LOADED, false, false, 13);
            default:
                Fragment fragment = (Fragment) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // The root must be a ConstraintLayout; any other root type fails with
                // ClassCastException before any lookup.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // i is updated before each lookup so that, when a lookup returns null, it still
                // holds the id that failed.
                int i = R.id.fab_requisites;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewLookup.findChildById(view, R.id.fab_requisites);
                if (floatingActionButton != null) {
                    i = R.id.layout_progress;
                    View progressView = ViewLookup.findChildById(view, R.id.layout_progress);
                    if (progressView != null) {
                        // The progress child is wrapped in its own CardProgressBinding, which the
                        // fragment later reads as layoutProgress.
                        CardProgressBinding bind = CardProgressBinding.bind(progressView);
                        i = R.id.rv_requisites;
                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildById(view, R.id.rv_requisites);
                        if (recyclerView != null) {
                            i = R.id.sr_requisites;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewLookup.findChildById(view, R.id.sr_requisites);
                            if (swipeRefreshLayout != null) {
                                i = R.id.tb_requisites;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildById(view, R.id.tb_requisites);
                                if (materialToolbar != null) {
                                    i = R.id.tv_requisites_empty;
                                    TextView textView = (TextView) ViewLookup.findChildById(view, R.id.tv_requisites_empty);
                                    if (textView != null) {
                                        return new FragmentRequisitesBinding(constraintLayout, floatingActionButton, bind, recyclerView, swipeRefreshLayout, materialToolbar, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if rv_requisites is absent, i equals R.id.rv_requisites, and the
                // exception message ends with that id's resource name.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
