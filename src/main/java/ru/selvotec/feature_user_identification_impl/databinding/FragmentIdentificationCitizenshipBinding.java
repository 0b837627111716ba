/*
 * Holds the views of the citizenship step's layout once they are found. bind looks each required
 * view up under the given root and stops at the first one that is absent, throwing with that
 * view's resource name. When all are found, it passes them to the constructor, which also builds a
 * StateBinding over the continue button's backing and button. The continue button arrives as a
 * nested binding of the shared button-with-backing layout.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.StateBinding;

import ru.selvotec.R;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

/** Views of R.layout.fragment_identification_citizenship. */
public final class FragmentIdentificationCitizenshipBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutIdentificationButtonWithBackingBinding btnContinue;
    public final IdentificationProgressToolbar iplIdentificationProgress;
    public final ProgressBar progressCitizenship;
    public final RecyclerView rvIdentificationCitizenship;
    /** The continue button's backing, the layout that the step's messages show above (EffectCollectorAdapter 5). */
    public final StateBinding stateBinding;

    public FragmentIdentificationCitizenshipBinding(LinearLayout rootView, LayoutIdentificationButtonWithBackingBinding btnContinue,
            IdentificationProgressToolbar iplIdentificationProgress, ProgressBar progressCitizenship, RecyclerView rvIdentificationCitizenship) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.iplIdentificationProgress = iplIdentificationProgress;
        this.progressCitizenship = progressCitizenship;
        this.rvIdentificationCitizenship = rvIdentificationCitizenship;
        // The StateBinding is built in the constructor rather than in bind, so every instance gets
        // one, including instances made without bind. It takes the nested layout's root view and
        // its button.
        this.stateBinding = new StateBinding(0, btnContinue.rootView, btnContinue.button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIdentificationCitizenshipBinding bind(View rootView) {
        // id is set to each resource just before it is looked up. After a failed lookup it
        // therefore still names the missing view, which the error at the end of bind reports.
        int id = R.id.layout_identification_button_citizenship_continue;
        View button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            // The nested layout is bound as soon as it is found. A backing without its inner
            // button therefore throws here, with the inner button's id, before the toolbar,
            // progress bar and list are checked.
            LayoutIdentificationButtonWithBackingBinding btnContinue = LayoutIdentificationButtonWithBackingBinding.bind(button);
            id = R.id.tb_identification_citizenship;
            IdentificationProgressToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.progress_citizenship;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = R.id.rv_identification_citizenship;
                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new FragmentIdentificationCitizenshipBinding((LinearLayout) rootView, btnContinue, toolbar, progress, list);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. For example, if the progress
        // bar is absent, id is still R.id.progress_citizenship and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
