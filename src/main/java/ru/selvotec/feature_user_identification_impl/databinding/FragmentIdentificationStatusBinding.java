/*
 * Holds the views of the identification status screen: an action button, title and subtitle texts,
 * and a Material toolbar. bind looks them up under the given root in the order action, subtitle,
 * toolbar, title. The constructor takes them in that same order, so the title comes last.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import ru.selvotec.coreviews.view.MaterialProgressButton;

/** Views of R.layout.fragment_identification_status. */
public final class FragmentIdentificationStatusBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialProgressButton btnIdentificationStatusAction;
    public final TextView subtitle;
    public final MaterialToolbar toolbar;
    public final TextView tvIdentificationStatusTitle;

    public FragmentIdentificationStatusBinding(LinearLayout rootView, MaterialProgressButton btnIdentificationStatusAction,
            TextView subtitle, MaterialToolbar toolbar, TextView tvIdentificationStatusTitle) {
        this.rootView = rootView;
        this.btnIdentificationStatusAction = btnIdentificationStatusAction;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.tvIdentificationStatusTitle = tvIdentificationStatusTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIdentificationStatusBinding bind(View rootView) {
        int id = R.id.btn_identification_status_action;
        MaterialProgressButton action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.tv_identification_status_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                // The toolbar is found by the generic R.id.toolbar id, not by a screen-specific id
                // like the other views here.
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.tv_identification_status_title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new FragmentIdentificationStatusBinding((LinearLayout) rootView, action, subtitle, toolbar, title);
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and id names that view. For example, it is
        // R.id.toolbar when the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
