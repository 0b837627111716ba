/*
 * Acts as a two-argument function taking a LayoutInflater and a parent ViewGroup; it inflates one
 * of five shimmer item layouts chosen by kind and returns a binding for it. Each layout is
 * inflated with attachToRoot false, so the parent only supplies layout parameters and the caller
 * must add the view itself. Required children are found by id, and a missing child throws
 * NullPointerException with its resource name.
 */
package ui.delegates2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ShimmerLayoutBinding;

import app.ui.binding.ShimmerHolder;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;

import applications.ApplicationShimmerBinding;

// Inflates the shimmer placeholder layouts and binds their views.
public final class ShimmerHolderFactory extends Lambda implements Function2 {
    /**
     * Shared instances for kinds 0 to 4; an instance built with any other kind also takes the
     * taxes branch.
     */
    public static final ShimmerHolderFactory applicationShimmer = new ShimmerHolderFactory(0);
    public static final ShimmerHolderFactory balanceShimmer = new ShimmerHolderFactory(1);
    public static final ShimmerHolderFactory dateGroupShimmer = new ShimmerHolderFactory(2);
    public static final ShimmerHolderFactory pelsaTixShimmer = new ShimmerHolderFactory(3);
    public static final ShimmerHolderFactory taxesShimmer = new ShimmerHolderFactory(4);
    public final int kind;

    public ShimmerHolderFactory(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the title view's id, which names the missing view in the error when the title
        // lookup fails in kind 0 or kind 2.
        int i = R.id.iv_application_shimmer_title;
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_application_shimmer, viewGroup, false);
                // i2 starts as the amount card's id and is replaced, at whichever nested lookup
                // fails, by the id that was actually missing.
                int i2 = R.id.cv_application_shimmer_amount;
                // Children are checked in order amount card, icon, subtitle, title; the first null
                // stops the chain, so a missing icon, for example, reports
                // iv_application_shimmer_icon.
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cv_application_shimmer_amount);
                if (cardView != null) {
                    int i3 = R.id.iv_application_shimmer_icon;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_application_shimmer_icon);
                    if (shapeableImageView != null) {
                        int i4 = R.id.iv_application_shimmer_subtitle;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_application_shimmer_subtitle);
                        if (shapeableImageView2 != null) {
                            ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_application_shimmer_title);
                            if (shapeableImageView3 != null) {
                                // All four children were found; the root is cast to
                                // ShimmerFrameLayout, which throws ClassCastException if the
                                // layout root is another type.
                                return new ApplicationShimmerBinding((ShimmerFrameLayout) inflate, cardView, shapeableImageView, shapeableImageView2, shapeableImageView3);
                            }
                            i2 = i;
                        } else {
                            i2 = i4;
                        }
                    } else {
                        i2 = i3;
                    }
                }
                // Reached with i2 still holding the amount id when cardView is null, or with
                // whichever id an inner branch stored.
                String str = "Missing required view with ID: ";
                throw new NullPointerException(str.concat(inflate.getResources().getResourceName(i2)));
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                View inflate2 = layoutInflater2.inflate(R.layout.item_balance_card_shimmer, viewGroup2, false);
                // A null inflate result throws with the message rootView; otherwise the root fills
                // both view arguments of ShimmerLayoutBinding, led by the int 1.
                if (inflate2 != null) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) inflate2;
                    return new ShimmerLayoutBinding(1, shimmerFrameLayout, shimmerFrameLayout);
                }
                throw new NullPointerException("rootView");
            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View inflate3 = layoutInflater3.inflate(R.layout.item_date_group_shimmer, viewGroup3, false);
                // The date group layout is searched for iv_application_shimmer_title, and that
                // child is cast to CardView.
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate3, R.id.iv_application_shimmer_title);
                if (cardView2 != null) {
                    // The leading 2 matches this kind, and the root is cast to ShimmerFrameLayout.
                    return new ShimmerLayoutBinding(2, (ShimmerFrameLayout) inflate3, cardView2);
                }
                // The error names i, the same title id looked up above.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i)));
            case 3:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup viewGroup4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup4, "parent");
                View inflate4 = layoutInflater4.inflate(R.layout.item_system_banner_shimmer, viewGroup4, false);
                if (inflate4 != null) {
                    // ShimmerHolder gets the root with the int 3, the same number as this kind.
                    return new ShimmerHolder((ShimmerFrameLayout) inflate4, 3);
                }
                throw new NullPointerException("rootView");
            // Covers kind 4 and any value outside 0 to 3.
            default:
                LayoutInflater layoutInflater5 = (LayoutInflater) obj;
                ViewGroup viewGroup5 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater5, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup5, "parent");
                View inflate5 = layoutInflater5.inflate(R.layout.item_taxes_shimmer, viewGroup5, false);
                if (inflate5 != null) {
                    // The int passed here is 4, whichever kind reached the default branch.
                    return new ShimmerHolder((ShimmerFrameLayout) inflate5, 4);
                }
                throw new NullPointerException("rootView");
        }
    }
}
