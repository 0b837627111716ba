/*
 * Two-argument factory that inflates a shimmer placeholder layout chosen by kind and returns it as
 * a holder or binding. invoke takes a LayoutInflater and a parent ViewGroup, rejects nulls, and
 * inflates without attaching to the parent. Kinds 0, 2, 3 and any value above 3 wrap the root
 * ShimmerFrameLayout in a ShimmerHolder with a fixed second argument. Kind 1 also looks up five
 * child views and builds an ItemBannerListShimmerBinding, and the five shared constants cover
 * kinds 0 to 4.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

import app.ui.banners.ItemBannerListShimmerBinding;

import app.ui.binding.ShimmerHolder;


import com.facebook.shimmer.ShimmerFrameLayout;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class ShimmerViewFactory extends Lambda implements BinaryFunction {
    public static final ShimmerViewFactory BALANCE_SHIMMER = new ShimmerViewFactory(0);
    public static final ShimmerViewFactory BANNER_LIST_SHIMMER = new ShimmerViewFactory(1);
    public static final ShimmerViewFactory COMPETITION_BANNER_SHIMMER = new ShimmerViewFactory(2);
    public static final ShimmerViewFactory MENU_BAR_SHIMMER = new ShimmerViewFactory(3);
    public static final ShimmerViewFactory TAXI_SYSTEM_BANNER_SHIMMER = new ShimmerViewFactory(4);
    public final int kind;

    /**
     * The first argument must be a LayoutInflater and the second a ViewGroup. The parent only
     * supplies layout parameters: since attachToRoot is false, the returned view is not yet added
     * to it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Balance placeholder: the inflated root must be a ShimmerFrameLayout, or the cast
            // throws; a null root throws NullPointerException with message rootView.
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_balance_shimmer, viewGroup, false);
                if (inflate != null) {
                    return new ShimmerHolder((ShimmerFrameLayout) inflate, 0);
                }
                throw new NullPointerException("rootView");
            // Banner list placeholder: besides the root, the binding needs the banners CardView
            // and four dot views, each found by id inside the inflated tree.
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater2, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(viewGroup2, "parent");
                View inflate2 = layoutInflater2.inflate(R.layout.item_banner_list_shimmer, viewGroup2, false);
                // Cast once and passed twice to the binding constructor, in its first two
                // positions.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) inflate2;
                // id of the child checked last, reported if it is missing
                int missingId = R.id.view_banner_list_shimmer_banners;
                // Lookups run in a fixed order and stop at the first missing view, so later views
                // are never searched once one is absent.
                CardView banners = (CardView) ViewBindings.findChildViewById(inflate2, R.id.view_banner_list_shimmer_banners);
                if (banners != null) {
                    missingId = R.id.view_banner_list_shimmer_dot_1;
                    View dot1 = ViewBindings.findChildViewById(inflate2, R.id.view_banner_list_shimmer_dot_1);
                    if (dot1 != null) {
                        missingId = R.id.view_banner_list_shimmer_dot_2;
                        View dot2 = ViewBindings.findChildViewById(inflate2, R.id.view_banner_list_shimmer_dot_2);
                        if (dot2 != null) {
                            missingId = R.id.view_banner_list_shimmer_dot_3;
                            View dot3 = ViewBindings.findChildViewById(inflate2, R.id.view_banner_list_shimmer_dot_3);
                            if (dot3 != null) {
                                missingId = R.id.view_banner_list_shimmer_dot_4;
                                View dot4 = ViewBindings.findChildViewById(inflate2, R.id.view_banner_list_shimmer_dot_4);
                                if (dot4 != null) {
                                    // Reached only when all five children were found.
                                    return new ItemBannerListShimmerBinding(shimmerFrameLayout, shimmerFrameLayout, banners, dot1, dot2, dot3, dot4);
                                }
                            }
                        }
                    }
                }
                // Names the first absent view: if banners and dot 1 are found but dot 2 is not,
                // missingId still holds the dot 2 id and the message ends with its resource name.
                String resourceName = inflate2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Competition banner placeholder, same shape as kind 0 with a different layout and
            // holder argument.
            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater3, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(viewGroup3, "parent");
                View inflate3 = layoutInflater3.inflate(R.layout.item_competition_banner_shimmer, viewGroup3, false);
                if (inflate3 != null) {
                    return new ShimmerHolder((ShimmerFrameLayout) inflate3, 1);
                }
                throw new NullPointerException("rootView");
            // Menu bar placeholder, same shape as kind 0.
            case 3:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup viewGroup4 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater4, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(viewGroup4, "parent");
                View inflate4 = layoutInflater4.inflate(R.layout.item_menu_bar_shimmer, viewGroup4, false);
                if (inflate4 != null) {
                    return new ShimmerHolder((ShimmerFrameLayout) inflate4, 2);
                }
                throw new NullPointerException("rootView");
            // Taxi system banner layout, used for kind 4 and for any other kind not listed above.
            default:
                LayoutInflater layoutInflater5 = (LayoutInflater) obj;
                ViewGroup viewGroup5 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater5, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(viewGroup5, "parent");
                View inflate5 = layoutInflater5.inflate(R.layout.item_taxi_system_banner_shimmer, viewGroup5, false);
                if (inflate5 != null) {
                    return new ShimmerHolder((ShimmerFrameLayout) inflate5, 5);
                }
                throw new NullPointerException("rootView");
        }
    }

    /**
     * Arity 2 matches the inflater and parent that invoke takes.
     */
    public ShimmerViewFactory(int i) {
        super(2);
        this.kind = i;
    }
}
