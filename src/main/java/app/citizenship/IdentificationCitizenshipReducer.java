/*
 * Function1 with three behaviours picked by kind. Kinds 0 and 1, exposed as showLoading and
 * hideLoading, take a SimpleContext and return a copy of its IdentificationCitizenshipState with
 * isLoading set to true or false. Any other kind takes a fragment and builds an
 * IdentificationCitizenshipBinding from its root view. It throws NullPointerException if a
 * required child view is absent.
 */
package app.citizenship;

import app.citizenship.binding.IdentificationCitizenshipBinding;

import app.context.SimpleContext;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardProgressBinding;
import app.ui.binding.StateBinding;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;
import androidx.viewbinding.ViewBindings;

public final class IdentificationCitizenshipReducer extends Lambda implements Function1 {
    public final int kind;
    public static final IdentificationCitizenshipReducer showLoading = new IdentificationCitizenshipReducer(0);
    public static final IdentificationCitizenshipReducer hideLoading = new IdentificationCitizenshipReducer(1);

    public final IdentificationCitizenshipState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 3 sets bits 1 and 2, so items and progress come from the current state and
                // the null list is ignored. Bit 4 is clear, so isLoading takes the passed true.
                return IdentificationCitizenshipState.copy$default((IdentificationCitizenshipState) simpleContext.state, (ListBuilder) null, true, 3);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // The same copy with isLoading false; invoke reaches this branch for kind 1.
                return IdentificationCitizenshipState.copy$default((IdentificationCitizenshipState) simpleContext.state, (ListBuilder) null, false, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                f0_2 fragment = (f0_2) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.V();
                // i always holds the ID currently being looked up, so the exception at the end
                // names the first view that is missing.
                int i = R.id.layout_identification_button_citizenship_continue;
                View findView = ViewBindings.findChildViewById(view, R.id.layout_identification_button_citizenship_continue);
                if (findView != null) {
                    StateBinding bind = StateBinding.bind(findView);
                    i = R.id.layout_identification_citizenship_progress;
                    View findView2 = ViewBindings.findChildViewById(view, R.id.layout_identification_citizenship_progress);
                    if (findView2 != null) {
                        CardProgressBinding bind2 = CardProgressBinding.bind(findView2);
                        i = R.id.rv_identification_citizenship;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_identification_citizenship);
                        if (recyclerView != null) {
                            i = R.id.tb_identification_citizenship;
                            IdentificationProgressToolbar identificationProgressToolbar = (IdentificationProgressToolbar) ViewBindings.findChildViewById(view, R.id.tb_identification_citizenship);
                            if (identificationProgressToolbar != null) {
                                i = R.id.tv_identification_citizenship_title;
                                // The title TextView must exist, but it is not kept in the
                                // binding.
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_identification_citizenship_title)) != null) {
                                    // The root view is cast to ConstraintLayout; a root of another
                                    // type throws ClassCastException.
                                    return new IdentificationCitizenshipBinding((ConstraintLayout) view, bind, bind2, recyclerView, identificationProgressToolbar);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returns null; getResourceName turns the numeric ID
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public IdentificationCitizenshipReducer(int i) {
        super(1);
        this.kind = i;
    }
}
