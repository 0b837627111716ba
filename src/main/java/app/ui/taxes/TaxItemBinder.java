/*
 * Two-argument function object that inflates the item_taxes layout with a given LayoutInflater and
 * parent, finds its title and value TextViews, and wraps them with the root ConstraintLayout in an
 * ItemTaxesBinding; a missing view ends in a NullPointerException naming its resource.
 */
package app.ui.taxes;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemTaxesBinding;

import kotlin.jvm.internal.Lambda;

import app.function.BinaryFunction;

import ru.selvotec.R;

import androidx.viewbinding.ViewBindings;

public final class TaxItemBinder extends Lambda
        implements BinaryFunction {

    public static final TaxItemBinder INSTANCE = new TaxItemBinder(2);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
        AppUtilsKt.checkNotNullParameter(parent, "parent");

        // Passing false uses parent only for layout parameters; the inflated view is not added to
        // it.
        View view = layoutInflater.inflate(R.layout.item_taxes, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_taxes_title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_taxes_title);
        if (titleView != null) {
            // Updated only after the title is found, so a missing title reports tv_taxes_title and
            // a missing value reports tv_taxes_value.
            missingId = R.id.tv_taxes_value;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_taxes_value);
            if (valueView != null) {
                // The cast requires the layout's root element to be a ConstraintLayout.
                return new ItemTaxesBinding((ConstraintLayout) view, titleView, valueView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TaxItemBinder(int arity) {
        super(arity);
    }
}
