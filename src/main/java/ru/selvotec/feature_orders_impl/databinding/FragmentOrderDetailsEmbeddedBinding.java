/*
 * Binds the embedded order details layout. bind takes the inflated root, which must be a
 * CoordinatorLayout, and wraps the view with id layout_order_details_embedded in a ContentBinding.
 * getRoot returns that same root.
 */
package ru.selvotec.feature_orders_impl.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;
import ui.binding3.ContentBinding;

/**
 * View binding of the layout fragment_order_details_embedded: the order's card in the sheet
 * (layout_order_details), the views that OrderDetailsEmbeddedFragment binds.
 */
public final class FragmentOrderDetailsEmbeddedBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ContentBinding layoutOrderDetailsEmbedded;

    public FragmentOrderDetailsEmbeddedBinding(CoordinatorLayout root, ContentBinding layoutOrderDetailsEmbedded) {
        this.root = root;
        this.layoutOrderDetailsEmbedded = layoutOrderDetailsEmbedded;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentOrderDetailsEmbeddedBinding bind(View view) {
        // The cast throws ClassCastException if the layout's root is of another class.
        // findViewById searches the root and all its descendants, so the card may sit at any
        // depth.
        return new FragmentOrderDetailsEmbeddedBinding((CoordinatorLayout) view,
                ContentBinding.bind(view.findViewById(R.id.layout_order_details_embedded)));
    }
}
