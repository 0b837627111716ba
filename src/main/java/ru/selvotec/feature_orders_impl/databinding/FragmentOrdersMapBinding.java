/*
 * Binds the orders map layout. bind looks up the toolbar under the root, then the controls
 * container, then the three floating buttons inside that container, and packs the buttons with
 * their container into a Controls holder. Every lookup goes through find, so a layout missing any
 * of these ids fails when bind runs rather than later, when the view is used.
 */
package ru.selvotec.feature_orders_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvotec.R;

/**
 * View binding of the layout fragment_orders_map: the toolbar and the map's buttons (leftPage),
 * the views that OrdersMapFragment binds.
 */
public final class FragmentOrdersMapBinding implements ViewBinding {

    /** The map's buttons (layout_orders_map_controls). */
    public static final class Controls {
        public final LinearLayout root;
        public final FloatingActionButton fabOrdersMapUserLocation;
        public final FloatingActionButton fabOrdersMapZoomIn;
        public final FloatingActionButton fabOrdersMapZoomOut;

        Controls(LinearLayout root, FloatingActionButton fabOrdersMapUserLocation,
                 FloatingActionButton fabOrdersMapZoomIn, FloatingActionButton fabOrdersMapZoomOut) {
            this.root = root;
            this.fabOrdersMapUserLocation = fabOrdersMapUserLocation;
            this.fabOrdersMapZoomIn = fabOrdersMapZoomIn;
            this.fabOrdersMapZoomOut = fabOrdersMapZoomOut;
        }
    }

    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;
    public final Controls leftPage;

    public FragmentOrdersMapBinding(CoordinatorLayout root, MaterialToolbar toolbar, Controls leftPage) {
        this.root = root;
        this.toolbar = toolbar;
        this.leftPage = leftPage;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentOrdersMapBinding bind(View view) {
        // The container is found first because the three buttons are searched only inside it, so a
        // button placed elsewhere in the layout counts as missing.
        LinearLayout controls = find(view, R.id.layout_orders_map_controls);
        return new FragmentOrdersMapBinding((CoordinatorLayout) view, find(view, R.id.tb_orders_map),
                new Controls(controls, find(controls, R.id.fab_orders_map_user_location),
                        find(controls, R.id.fab_orders_map_zoom_in), find(controls, R.id.fab_orders_map_zoom_out)));
    }

    /**
     * Returns the view with the given id at or below parent, typed by the caller. The cast happens
     * where the result is assigned, so a view of another class throws ClassCastException in bind,
     * not here.
     */
    private static <T extends View> T find(View parent, int id) {
        T view = parent.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full resource name, so the message shows which view
            // is missing.
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }
}
