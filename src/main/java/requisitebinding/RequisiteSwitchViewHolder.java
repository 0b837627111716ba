/*
 * Holds the three views of the default-requisite row: the ConstraintLayout root, the switch and a
 * separate plain View. getRoot returns the root typed as ConstraintLayout, so callers need no
 * cast.
 */
package requisitebinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_requisite_switch: the default requisite switch and the view over it.
 */
public final class RequisiteSwitchViewHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchMaterial switchRequisiteCreationDefaultRequisite;
    public final View viewRequisiteCreationDefaultOverlay;

    /**
     * Stores each view exactly as given. Nothing here checks the views for null or against one
     * another, so the caller must pass views that belong to the same inflated row.
     */
    public RequisiteSwitchViewHolder(ConstraintLayout rootView, SwitchMaterial switchRequisiteCreationDefaultRequisite, View viewRequisiteCreationDefaultOverlay) {
        this.rootView = rootView;
        this.switchRequisiteCreationDefaultRequisite = switchRequisiteCreationDefaultRequisite;
        this.viewRequisiteCreationDefaultOverlay = viewRequisiteCreationDefaultOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
