/*
 * Gives the requisites pop-up typed access to its title, progress bar and list. bind finds the
 * three children under an inflated root, in that order, and fails on the first one that is absent.
 * getRoot returns the LinearLayout root.
 */
package ru.selvotec.feature_requisites_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_requisites_pop_up. */
public final class FragmentRequisitesPopUpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvRequisitesPopUpTitle;
    public final ProgressBar pbRequisitesPopUp;
    public final RecyclerView rvRequisitesPopUp;

    public FragmentRequisitesPopUpBinding(LinearLayout rootView, TextView tvRequisitesPopUpTitle, ProgressBar pbRequisitesPopUp,
                                          RecyclerView rvRequisitesPopUp) {
        this.rootView = rootView;
        this.tvRequisitesPopUpTitle = tvRequisitesPopUpTitle;
        this.pbRequisitesPopUp = pbRequisitesPopUp;
        this.rvRequisitesPopUp = rvRequisitesPopUp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id is updated before every lookup, so after a miss it still holds the id of the view not
     * found; for example, it is R.id.pb_requisites_pop_up when only the title exists.
     */
    public static FragmentRequisitesPopUpBinding bind(View rootView) {
        int id = R.id.tv_requisites_pop_up_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.pb_requisites_pop_up;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.rv_requisites_pop_up;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return new FragmentRequisitesPopUpBinding((LinearLayout) rootView, title, progress, list);
                }
            }
        }
        // The message is built from the resource's full name, not its raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
