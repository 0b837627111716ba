/*
 * Holds the views of one filter-switch row: the ConstraintLayout root and its switch, both passed
 * in already inflated. getRoot returns the layout so a list holder can attach it.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_filters_switch_input: a filter switch.
 */
public final class ItemFiltersSwitchInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchMaterial switchView;

    public ItemFiltersSwitchInputBinding(ConstraintLayout rootView, SwitchMaterial switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
