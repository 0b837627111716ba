/*
 * Combines three behaviours picked by action. The two shared instances are reducers that copy the
 * current OrdersMapState and change only isLoading. Any other action takes an f0_2 fragment, looks
 * up each required child view by ID under the view from V(), and builds a
 * FragmentOrdersMapBinding. If a view is missing, it throws NullPointerException naming the first
 * one not found.
 */
package orders.map;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import functions.Mapper;
import lambdas.ArityLambda;
import layoutbinding.LayoutBinding;
import mapbinding.FragmentOrdersMapBinding;
import mvi.ReduceContext;
import viewbinding.ViewFinder;

import ru.selvotec.R;

// Action 0 and 1 set and clear the loading flag, any other action binds the fragment's views
public final class OrdersMapLambda extends ArityLambda implements Mapper {
    public static final OrdersMapLambda SET_LOADING = new OrdersMapLambda(0);
    public static final OrdersMapLambda RESET_LOADING = new OrdersMapLambda(1);
    public final int action;

    public OrdersMapLambda(int action) {
        // Arity one: each behaviour takes a single argument, either a ReduceContext or a fragment.
        super(1);
        this.action = action;
    }

    /**
     * Only actions 0 and 1 reach this method from invoke. Action 0 yields isLoading true, and
     * every other value yields false.
     */
    public final OrdersMapState reduce(ReduceContext context) {
        switch (action) {
            case 0:
                // Mask 14 sets bits 2, 4 and 8, so orders, userLocation and tabs come from the
                // current state and only isLoading comes from the argument. The two nulls passed
                // are ignored.
                return OrdersMapState.copy((OrdersMapState) context.state, true, null, null, 14);
            default:
                return OrdersMapState.copy((OrdersMapState) context.state, false, null, null, 14);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                return reduce((ReduceContext) o);
            case 1:
                return reduce((ReduceContext) o);
            default:
                {
                    // In this branch the argument must be an f0_2, otherwise the cast throws
                    // ClassCastException. The view from V() is later cast to CoordinatorLayout, so
                    // it must be one.
                    androidx.fragment.app.f0_2 fragment = (androidx.fragment.app.f0_2) o;
                    View view = fragment.V();
                    // i always holds the root-level ID being looked up, so the error after the
                    // block names the view that was missing.
                    int i = R.id.abl_orders_map;
                    // If a lookup fails, control leaves this labeled block and reaches the shared
                    // root-level error. Only a complete set of views returns from inside it.
                    l1: {
                        // The app bar is only checked for presence and is not stored in the
                        // binding. The fragment container is handled the same way.
                        if ((AppBarLayout) ViewFinder.findChildViewById(view, R.id.abl_orders_map) != null) {
                            // The root view becomes the binding's root.
                            CoordinatorLayout layout = (CoordinatorLayout) view;
                            i = R.id.fcv_orders_map;
                            if ((FragmentContainerView) ViewFinder.findChildViewById(view, R.id.fcv_orders_map) != null) {
                                i = R.id.layout_orders_map_controls;
                                View view1 = ViewFinder.findChildViewById(view, R.id.layout_orders_map_controls);
                                if (view1 != null) {
                                    // i1 holds the ID being looked up inside the controls
                                    // container, so an error inside it names the correct button.
                                    int i1 = R.id.fab_orders_map_user_location;
                                    FloatingActionButton button = (FloatingActionButton) ViewFinder.findChildViewById(view1,
                                            R.id.fab_orders_map_user_location);
                                    if (button != null) {
                                        i1 = R.id.fab_orders_map_zoom_in;
                                        FloatingActionButton button1 = (FloatingActionButton) ViewFinder.findChildViewById(view1,
                                                R.id.fab_orders_map_zoom_in);
                                        if (button1 != null) {
                                            i1 = R.id.fab_orders_map_zoom_out;
                                            FloatingActionButton button2 = (FloatingActionButton) ViewFinder.findChildViewById(view1,
                                                    R.id.fab_orders_map_zoom_out);
                                            if (button2 != null) {
                                                // All three buttons must be found before the
                                                // controls binding is built. The trailing 4 is
                                                // passed to LayoutBinding as given.
                                                LayoutBinding controls = new LayoutBinding((LinearLayout) view1, button, button1, button2,
                                                        4);
                                                // The controls are complete, so the lookups go back
                                                // to the root view for progress, toolbar and tab
                                                // layout, tracked again in i.
                                                i = R.id.layout_orders_map_progress;
                                                View view2 = ViewFinder.findChildViewById(view, R.id.layout_orders_map_progress);
                                                if (view2 != null) {
                                                    // The progress container is bound through
                                                    // LayoutBinding.bind, which takes the view itself
                                                    // instead of child views found here.
                                                    LayoutBinding progress = LayoutBinding.bind(view2);
                                                    i = R.id.tb_orders_map;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
                                                            R.id.tb_orders_map);
                                                    if (toolbar != null) {
                                                        i = R.id.tl_orders_map;
                                                        TabLayout layout1 = (TabLayout) ViewFinder.findChildViewById(view,
                                                                R.id.tl_orders_map);
                                                        if (layout1 != null) {
                                                            return new FragmentOrdersMapBinding(layout, controls, progress, toolbar, layout1);
                                                        }
                                                    }
                                                }
                                                // Reached when progress, toolbar or tab layout is
                                                // missing. Leaving the block reports i, which still
                                                // holds the ID that failed.
                                                break l1;
                                            }
                                        }
                                    }
                                    // Reached when any of the three buttons is missing. i1 holds
                                    // the failed button ID, and its resource name is read through
                                    // the controls view's resources.
                                    String resourceName = view1.getResources().getResourceName(i1);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                    // Reached for a missing app bar, fragment container, controls, progress,
                    // toolbar or tab layout. For example, if the toolbar is absent, i is
                    // R.id.tb_orders_map and the message names that resource.
                    String resourceName = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
