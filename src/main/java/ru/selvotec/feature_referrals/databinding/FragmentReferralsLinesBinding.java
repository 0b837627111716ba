/*
 * Holds the views of the referral lines screen: a toolbar and a list under a LinearLayout root.
 * inflate creates the layout and defers to bind, which looks the two children up in order.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_referrals_lines. */
public final class FragmentReferralsLinesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recycler;

    public FragmentReferralsLinesBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView recycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated without attaching so the root takes layout params from parent; parent must be
     * non-null when attachToParent is true, since it is then added by hand.
     */
    public static FragmentReferralsLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_referrals_lines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReferralsLinesBinding bind(View rootView) {
        // id follows the lookups, so when the toolbar is found but the recycler is not, the error
        // names R.id.recycler; when the toolbar is absent, the recycler is never searched.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler != null) {
                return new FragmentReferralsLinesBinding((LinearLayout) rootView, toolbar, recycler);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
