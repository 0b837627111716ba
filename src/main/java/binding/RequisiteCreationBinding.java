/*
 * Groups the views of the requisite creation screen as fields, so a caller reaches each one
 * without looking it up. The constructor stores the root and the four parts it is given, and
 * getRoot returns that root.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.fragment_requisite_creation as FormFlagSelector's binding role finds them: the
 * create button, the progress card, the form's list and the toolbar.
 */
public final class RequisiteCreationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    /**
     * Unlike the other fields, this is a binding type rather than a view, so the card's views are
     * reached through it.
     */
    public final CardProgressBinding progress;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public RequisiteCreationBinding(ConstraintLayout rootView, MaterialButton button, CardProgressBinding progress, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Declared as plain View even though the stored root is a ConstraintLayout, so callers get no
     * narrower type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
