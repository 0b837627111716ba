/*
 * Inflates or binds the filter-switch row, exposing its root FrameLayout and the SwitchMaterial
 * inside it. inflate hands the new view to bind, which finds the switch and throws when it is
 * absent, so both fields of a built binding are non-null.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.selvotec.R;

/** Views of R.layout.item_ticket_filter_switch. */
public final class ItemTicketFilterSwitchBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SwitchMaterial switchFilter;

    private ItemTicketFilterSwitchBinding(FrameLayout rootView, SwitchMaterial switchFilter) {
        this.rootView = rootView;
        this.switchFilter = switchFilter;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params unless attachToParent is true, and in that case it must
     * be non-null.
     */
    public static ItemTicketFilterSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ticket_filter_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup covers the root's descendants but not the root itself. A root that is not a
     * FrameLayout throws ClassCastException only after the switch is found.
     */
    public static ItemTicketFilterSwitchBinding bind(View rootView) {
        int id;
        id = R.id.switch_filter;
        SwitchMaterial switchFilter = ViewBindings.findChildViewById(rootView, id);
        if (switchFilter == null) {
            throw missing(rootView, id);
        }
        return new ItemTicketFilterSwitchBinding((FrameLayout) rootView, switchFilter);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
