/*
 * One function object whose caseIndex selects between two state reducers and a view-binding
 * factory. Index 0 and index 1 update a DocumentRejectionState held in a SimpleContext, setting
 * isLoading to true and to false. Both keep canReject and validationError from the current state.
 * Any other index takes a fragment, finds the four views of the rejection layout under its view,
 * and wraps them in a FragmentDocumentRejectionBinding. If any of those views is absent, it throws
 * with that view's resource name. The two shared instances cover indexes 0 and 1.
 */
package app.rejection;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import android.view.View;

import app.context.SimpleContext;

import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentRejectionBinding;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;


import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.coreviews.view.AppTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class RejectionFragmentBinding extends Lambda implements UnaryFunction {
    public static final RejectionFragmentBinding REJECT_ENABLED = new RejectionFragmentBinding(0);
    public static final RejectionFragmentBinding REJECT_DISABLED = new RejectionFragmentBinding(1);

    /**
     * 0 and 1 reduce state; any other value builds the view binding.
     */
    public final int caseIndex;

    public RejectionFragmentBinding(int i) {
        super(1);
        this.caseIndex = i;
    }

    public DocumentRejectionState reduce(SimpleContext $this$reduce) {
        // Every index other than 0 is handled like 1 here; invoke only routes 0 and 1 to this
        // method.
        switch (this.caseIndex) {
            case 0:{
                AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
                // Mask 6 takes canReject and validationError from the current state, so only
                // isLoading changes, to true. The false argument is ignored.
                return DocumentRejectionState.copy$default((DocumentRejectionState) $this$reduce.state, true, false, null, 6);
            }
            default:{
                AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
                // Same mask as above: isLoading becomes false while canReject and validationError
                // stay as they were.
                return DocumentRejectionState.copy$default((DocumentRejectionState) $this$reduce.state, false, false, null, 6);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            // Binding case: the argument must be a fragment, and view$iv is the root that all
            // child lookups search.
            default:{
                f0_2 fragment = (f0_2) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View view$iv = fragment.V();
                // viewId$iv follows the id being looked up, so the error below can name the view
                // that was missing.
                int viewId$iv = R.id.btn_document_rejection;
                FilledProgressButton button = (FilledProgressButton) ViewBindings.findChildViewById(view$iv, R.id.btn_document_rejection);
                if (button != null) {
                    viewId$iv = R.id.et_document_rejection_reason;
                    TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view$iv, R.id.et_document_rejection_reason);
                    if (editText != null) {
                        viewId$iv = R.id.tb_document_rejection;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view$iv, R.id.tb_document_rejection);
                        if (toolbar != null) {
                            viewId$iv = R.id.til_document_rejection_reason;
                            AppTextInputLayout layout = (AppTextInputLayout) ViewBindings.findChildViewById(view$iv, R.id.til_document_rejection_reason);
                            if (layout != null) {
                                // All four views were found. The root itself must be a
                                // ConstraintLayout, or this cast throws.
                                return new FragmentDocumentRejectionBinding((ConstraintLayout) view$iv, toolbar, editText, button, layout);
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. viewId$iv still holds that id; for
                // example, a missing toolbar reports the resource name of tb_document_rejection.
                String resourceName = view$iv.getResources().getResourceName(viewId$iv);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
