/*
 * Holds the two views of the identification intro screen: the start button inside its backing
 * layout, and a plain Material toolbar rather than the progress toolbar the step screens use. bind
 * finds both under the given root and throws naming the first one missing.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_identification_intro. */
public final class FragmentIdentificationIntroBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutIdentificationButtonWithBackingBinding startButtonLayout;
    public final MaterialToolbar toolbar;

    public FragmentIdentificationIntroBinding(LinearLayout rootView, LayoutIdentificationButtonWithBackingBinding startButtonLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.startButtonLayout = startButtonLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIdentificationIntroBinding bind(View rootView) {
        int id = R.id.layout_identification_intro_start;
        View start = ViewBindings.findChildViewById(rootView, id);
        if (start != null) {
            // The start layout is bound as soon as it is found. A backing without its inner button
            // therefore throws from the nested bind before the toolbar is checked.
            LayoutIdentificationButtonWithBackingBinding startButtonLayout = LayoutIdentificationButtonWithBackingBinding.bind(start);
            id = R.id.tb_identification_intro;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentIdentificationIntroBinding((LinearLayout) rootView, startButtonLayout, toolbar);
            }
        }
        // id still holds the lookup that failed, either the start layout or the toolbar, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
