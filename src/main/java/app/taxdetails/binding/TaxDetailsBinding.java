/*
 * Holds three views supplied by the caller and exposes the top one through the ViewBinding
 * interface, so generic binding code can reach it.
 */
package app.taxdetails.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of R.layout.fragment_tax_details: the list of the tax's sections and the toolbar. */
public final class TaxDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvTaxDetails;
    public final MaterialToolbar tbTaxDetails;

    /**
     * Only stores the given views; nothing is looked up, inflated or null-checked here.
     */
    public TaxDetailsBinding(ConstraintLayout rootView, RecyclerView rvTaxDetails, MaterialToolbar tbTaxDetails) {
        this.rootView = rootView;
        this.rvTaxDetails = rvTaxDetails;
        this.tbTaxDetails = tbTaxDetails;
    }

    /**
     * Returns the same rootView that the constructor received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
