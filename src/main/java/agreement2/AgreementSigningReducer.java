/*
 * Holds the state transitions of the agreement signing screen plus a view-binding routine,
 * selected by classId. Ids 0 to 3, shared as the four static instances, read the current
 * AgreementSigningState from a SimpleContext and return a new one through copy$default. Each of
 * these changes one field and keeps the rest through the mask. Any higher id treats its argument
 * as a Fragment and binds the screen's views into an ApplicationListBinding.
 */
package agreement2;

import app.context.SimpleContext;
import app.support.AppUtilsKt;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.function.UnaryFunction;
import app.ui.binding.CardProgressBinding;
import kotlin.jvm.internal.Lambda;
import app.list.ApplicationListBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.FilledProgressButton;
import androidx.viewbinding.ViewBindings;

public final class AgreementSigningReducer extends Lambda implements UnaryFunction {
    public static final AgreementSigningReducer SET_LOADING = new AgreementSigningReducer(0);
    public static final AgreementSigningReducer SET_LOADED = new AgreementSigningReducer(1);
    public static final AgreementSigningReducer SET_SIGNING = new AgreementSigningReducer(2);
    public static final AgreementSigningReducer CLEAR_SIGNING = new AgreementSigningReducer(3);
    /**
     * Fixed at construction. It picks both the state change in reduce and the branch in invoke.
     */
    public final int classId;

    public final AgreementSigningState reduce(final SimpleContext simpleContext) {
        switch (this.classId) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 47 sets bits 0x1, 0x2, 0x4, 0x8 and 0x20 but leaves 0x10 clear, so only
                // loadingState takes the passed LOADING. The null items and the null link are
                // masked out.
                return AgreementSigningState.copy$default((AgreementSigningState) simpleContext.state, null, false, false, false, LoadingState.LOADING, null, 47);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return AgreementSigningState.copy$default((AgreementSigningState) simpleContext.state, null, false, false, false, LoadingState.LOADED, null, 47);
            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 55 leaves only 0x8 clear, so only isSigning is replaced, here with true.
                // The passed null loading state is masked out.
                return AgreementSigningState.copy$default((AgreementSigningState) simpleContext.state, null, false, false, true, null, null, 55);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Uses the same mask as the case above but passes false, which ends the signing
                // flag. With classId 3 this is CLEAR_SIGNING.
                return AgreementSigningState.copy$default((AgreementSigningState) simpleContext.state, null, false, false, false, null, null, 55);
        }
    }

    /**
     * Ids 0 to 3 all delegate to reduce, which branches again on the same classId.
     */
    public Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default: {
                final Fragment fragment = (Fragment) obj;

                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.requireView();
                // i always holds the id of the view about to be looked up. After the first null
                // lookup it therefore names the missing view for the error below.
                int i = R.id.btn_agreement_signing;

                FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(root, R.id.btn_agreement_signing);
                if (filledProgressButton != null) {
                    i = R.id.layout_agreement_signing_progress;

                    View progressView = ViewBindings.findChildViewById(root, R.id.layout_agreement_signing_progress);
                    if (progressView != null) {
                        // The progress view is bound as a nested CardProgressBinding instead of
                        // being stored as a raw view.
                        CardProgressBinding cardProgressBinding = CardProgressBinding.bind(progressView);

                        i = R.id.rv_agreement_signing;

                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_agreement_signing);
                        if (recyclerView != null) {
                            i = R.id.sw_agreement_signing_terms;

                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.sw_agreement_signing_terms);
                            if (switchMaterial != null) {
                                i = R.id.tb_agreement_signing;

                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.tb_agreement_signing);
                                if (materialToolbar != null) {
                                    i = R.id.tv_agreement_signing_terms;

                                    TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_agreement_signing_terms);
                                    if (textView != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // another root type throws ClassCastException here.
                                        return new ApplicationListBinding((ConstraintLayout) root, filledProgressButton, cardProgressBinding, recyclerView, switchMaterial, materialToolbar, textView);
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when one of the lookups returned null. The message carries the
                // resource name of that id; for example, if the toolbar is absent it names
                // tb_agreement_signing.
                String resourceName = root.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    public AgreementSigningReducer(final int classId) {
        super(1);
        this.classId = classId;
    }
}
