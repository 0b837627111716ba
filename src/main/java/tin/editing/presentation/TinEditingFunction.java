/*
 * One lambda class whose kind, fixed at construction, picks what invoke does. Kinds 0 to 3 are
 * reducers: they read the TinEditingState from a SimpleContext and return a copy with loadingState
 * set to LOADING for 0 and 2 or LOADED for 1 and 3, keeping the tin. Any other kind treats the
 * argument as a fragment and builds a FragmentTinEditingBinding from its view, looking up each
 * required child in turn and throwing when one is absent. The four static instances cover only the
 * reducer kinds.
 */
package tin.editing.presentation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import app.function.UnaryFunction;
import app.context.SimpleContext;
import app.support.AppUtilsKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.CardProgressBinding;


import databinding.FragmentTinEditingBinding;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class TinEditingFunction extends Lambda implements UnaryFunction {
    public static final TinEditingFunction LOADED_REDUCER;
    public static final TinEditingFunction LOADED_REDUCER_ALT;
    public static final TinEditingFunction LOADING_REDUCER;
    public static final TinEditingFunction LOADING_REDUCER_ALT;
    /**
     * Values 0 to 3 select a reducer; every other value selects the view binding branch of the
     * generic invoke.
     */
    public final int kind;

    static {
        LOADING_REDUCER = new TinEditingFunction(0);
        LOADED_REDUCER = new TinEditingFunction(1);
        LOADING_REDUCER_ALT = new TinEditingFunction(2);
        LOADED_REDUCER_ALT = new TinEditingFunction(3);
    }

    public TinEditingFunction(int kind) {
        // Arity 1, since both uses take a single argument.
        super(1);
        this.kind = kind;
    }

    /**
     * The default branch here covers kind 3; the generic invoke calls this method only for kinds 0
     * to 3, so larger kinds never reach it.
     */
    public final TinEditingState invoke(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 2 takes the tin from the current state, so only the loading state changes:
                // a state of LOADED and 123 becomes LOADING and 123.
                return TinEditingState.copy((TinEditingState) simpleContext.state, LoadingState.LOADING, null, 2);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy((TinEditingState) simpleContext.state, LoadingState.LOADED, null, 2);
            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy((TinEditingState) simpleContext.state, LoadingState.LOADING, null, 2);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy((TinEditingState) simpleContext.state, LoadingState.LOADED, null, 2);
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        // Kind 3 needs its own case because the default here is the binding branch, not the LOADED
        // reducer.
        switch (this.kind) {
            case 0:
                return invoke((SimpleContext) obj);
            case 1:
                return invoke((SimpleContext) obj);
            case 2:
                return invoke((SimpleContext) obj);
            case 3:
                return invoke((SimpleContext) obj);
            default: {
                Fragment fragment = (Fragment) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException when the fragment has no view yet, so
                // this branch must run after the view exists.
                View view = fragment.requireView();
                // missingId holds the ID of the lookup in progress, so the exception below names
                // the first view that was not found.
                int missingId = R.id.btn_tin_editing_save;
                FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(view, R.id.btn_tin_editing_save);
                if (filledProgressButton != null) {
                    missingId = R.id.et_tin_editing_Input;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_tin_editing_Input);
                    if (textInputEditText != null) {
                        missingId = R.id.guide_tin_editing_left;
                        // The guidelines and the linear layout are only checked for presence; the
                        // binding does not keep them.
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guide_tin_editing_left)) != null) {
                            missingId = R.id.guide_tin_editing_right;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guide_tin_editing_right)) != null) {
                                missingId = R.id.layout_tin_editing_progress;
                                View progressView = ViewBindings.findChildViewById(view, R.id.layout_tin_editing_progress);
                                if (progressView != null) {
                                    // The progress layout gets its own nested binding.
                                    CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                                    missingId = R.id.ll_tin_editing_content;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tin_editing_content)) != null) {
                                        missingId = R.id.tb_tin_editing;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_tin_editing);
                                        if (materialToolbar != null) {
                                            missingId = R.id.til_tin_editing;
                                            AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_tin_editing);
                                            if (appTextInputLayout != null) {
                                                // The root view is cast to ConstraintLayout, so a
                                                // layout with another root type throws
                                                // ClassCastException here.
                                                return new FragmentTinEditingBinding((ConstraintLayout) view, filledProgressButton, textInputEditText, progressBinding, materialToolbar, appTextInputLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; for example, with no toolbar, missingId is
                // R.id.tb_tin_editing and the message carries that resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
