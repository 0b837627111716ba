/*
 * Builds a TaxDetailsBinding from a fragment's root view. It requires a RecyclerView child and a
 * MaterialToolbar child, and throws NullPointerException naming the first one missing.
 */
package app.taxdetails;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.taxdetails.binding.TaxDetailsBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class TaxDetailsBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        f0_2 fragment = (f0_2) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.V();
        // i always holds the ID currently being looked up, so the exception message names the
        // missing view.
        int i = R.id.rv_tax_details;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tax_details);
        if (recyclerView != null) {
            i = R.id.tb_tax_details;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_tax_details);
            if (materialToolbar != null) {
                // The root view is cast to ConstraintLayout; a root of another type throws
                // ClassCastException.
                return new TaxDetailsBinding((ConstraintLayout) view, recyclerView, materialToolbar);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public TaxDetailsBindingFactory(int arity) {
        super(arity);
    }
}
