/*
 * One-argument function whose arity picks between state reduction and view binding. The four
 * shared instances, with arities 0 to 3, take a SimpleContext and return a copy of its
 * DraveTorState. The copy keeps items and the apply flag and only sets isLoading: true for arities
 * 0 and 2, false for 1 and 3. An instance built with any other arity instead takes a fragment,
 * looks up four child views of its root and returns them in a RecyclerToolbarBinding. It throws a
 * NullPointerException naming the first view it cannot find.
 */
package orders.contractor;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.context.SimpleContext;

import app.ui.binding.CardProgressBinding;

import ui.binding3.RecyclerToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class ScheduleReducerLambda extends Lambda implements Function1 {
    /**
     * INSTANCE_LOADED and INSTANCE_ERROR both set isLoading to true; INSTANCE_APPLY and
     * INSTANCE_EMPTY both set it to false.
     */
    public static final ScheduleReducerLambda INSTANCE_APPLY;
    public static final ScheduleReducerLambda INSTANCE_ERROR;
    public static final ScheduleReducerLambda INSTANCE_EMPTY;
    public static final ScheduleReducerLambda INSTANCE_LOADED;
    public final int arity;

    static {
        INSTANCE_LOADED = new ScheduleReducerLambda(0);
        INSTANCE_APPLY = new ScheduleReducerLambda(1);
        INSTANCE_ERROR = new ScheduleReducerLambda(2);
        INSTANCE_EMPTY = new ScheduleReducerLambda(3);
    }

    public ScheduleReducerLambda(int i) {
        super(1);
        this.arity = i;
    }

    /**
     * The context's state field must hold a DraveTorState, or the cast throws.
     */
    public final DraveTorState reduce(SimpleContext simpleContext) {
        int i = this.arity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 3 keeps items and isApplyButtonVisible from the current state, so the null
                // and false arguments are ignored and only isLoading becomes true.
                return DraveTorState.copy((DraveTorState) simpleContext.state, null, false, true, 3);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DraveTorState.copy((DraveTorState) simpleContext.state, null, false, false, 3);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DraveTorState.copy((DraveTorState) simpleContext.state, null, false, true, 3);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DraveTorState.copy((DraveTorState) simpleContext.state, null, false, false, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 to 3 reach reduce; every other arity is treated as a binding request.
        int i = this.arity;
        switch (i) {
            case 0:
                return reduce((SimpleContext)obj);
            case 1:
                return reduce((SimpleContext)obj);
            case 2:
                return reduce((SimpleContext)obj);
            case 3:
                return reduce((SimpleContext)obj);
            default:
                f0_2 fragment = (f0_2)obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.V();
                // id always holds the view being looked up next, so after a failed lookup it names
                // that view in the error message.
                int id = R.id.btn_orders_schedule_apply;
                MaterialButton actionButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btn_orders_schedule_apply);
                if (actionButton != null) {
                    id = R.id.layout_orders_schedule_progress;
                    View view2 = ViewBindings.findChildViewById(view, R.id.layout_orders_schedule_progress);
                    if (view2 != null) {
                        // The progress layout is bound as its own card progress binding, and that
                        // nested binding is stored rather than the raw view.
                        CardProgressBinding contentBinding = CardProgressBinding.bind(view2);
                        id = R.id.rv_orders_schedule;
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_orders_schedule);
                        if (recyclerView != null) {
                            id = R.id.tb_orders_schedule;
                            MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, R.id.tb_orders_schedule);
                            if (materialToolbar != null) {
                                // The fragment's root view is cast to ConstraintLayout; any other
                                // root type throws ClassCastException.
                                return new RecyclerToolbarBinding((ConstraintLayout)view, actionButton, contentBinding, recyclerView, materialToolbar);
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; the message carries the resource name, not
                // the numeric id.
                String resources = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resources));
        }
    }
}
