/*
 * Holds the views of several layouts in seven shared, loosely typed fields, with the variant
 * number recording which layout is held. Each constructor sets its own variant and spreads its
 * arguments over the fields in its own order, so a field's meaning differs per variant. bind()
 * looks up the company chooser views under a Toolbar root and builds variant 0. b() reads variant
 * to pick the field and class of the root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.selvotec.R;
import ru.tinkoff.acquiring.sdk.ui.customview.LoaderButton;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusView;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewFlipper;
import androidx.viewbinding.ViewBindings;

public final class MultiVariantBinding implements k3.a_2 {
    // Tells which layout the binding was created for and where its root view is held
    public final int variant;

    /**
     * Loosely typed because each constructor fills these with different views; which one holds the
     * root depends on variant, as b() shows.
     */
    public final ViewGroup firstView;
    public final View secondView;
    public final Object thirdView;
    public final ViewGroup fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;

    /**
     * Variant 0: the toolbar root is stored twice, in firstView and fourthView, and the chooser's
     * child views fill the rest.
     */
    public MultiVariantBinding(Toolbar toolbar, ImageView arrowDown, ShapeableImageView companyIcon,
                               Toolbar rootToolbar, TextView companyName, TextView serviceType,
                               View companySelector) {
        this.variant = 0;
        this.firstView = toolbar;
        this.secondView = arrowDown;
        this.thirdView = companyIcon;
        this.fourthView = rootToolbar;
        this.fifthView = companyName;
        this.sixthView = serviceType;
        this.seventhView = companySelector;
    }

    /**
     * Variant 1: b() returns the first argument, held in firstView, not rootShimmer, which goes to
     * fourthView.
     */
    public MultiVariantBinding(ShimmerFrameLayout shimmer, ShimmerFrameLayout rootShimmer, CardView card,
                               View v4, View v5, View v6, View v7) {
        this.variant = 1;
        this.firstView = shimmer;
        this.fourthView = rootShimmer;
        this.secondView = card;
        this.seventhView = v4;
        this.thirdView = v5;
        this.fifthView = v6;
        this.sixthView = v7;
    }

    /**
     * Variant 2: the ConstraintLayout root goes to fourthView and the toolbar to firstView.
     */
    public MultiVariantBinding(ConstraintLayout root, LoaderButton loaderButton, StatusViewFlipper statusFlipper,
                               FrameLayout frame, Toolbar toolbar, FrameLayout secondFrame,
                               FragmentContainerView fragmentContainer) {
        this.variant = 2;
        this.fourthView = root;
        this.secondView = loaderButton;
        this.thirdView = statusFlipper;
        this.fifthView = frame;
        this.firstView = toolbar;
        this.sixthView = secondFrame;
        this.seventhView = fragmentContainer;
    }

    /**
     * Variant 3: the LinearLayout root goes to fourthView, and the included layout's binding is
     * kept as an Object in thirdView.
     */
    public MultiVariantBinding(LinearLayout root, RecyclerView list, IncludedLayoutBinding included,
                               LinearLayout content, StatusView statusView, Toolbar toolbar,
                               ViewFlipper flipper) {
        this.variant = 3;
        this.fourthView = root;
        this.secondView = list;
        this.thirdView = included;
        this.fifthView = content;
        this.sixthView = statusView;
        this.firstView = toolbar;
        this.seventhView = flipper;
    }

    @NonNull
    @Override
    public final View b() {
        // Variants 0 and 1 keep their root in firstView, while 2 and 3 keep it in fourthView. Any
        // value other than 0, 1 or 2 takes the LinearLayout cast.
        switch (variant) {
            case 0: return (Toolbar) firstView;
            case 1: return (ShimmerFrameLayout) firstView;
            case 2: return (ConstraintLayout) fourthView;
            default: return (LinearLayout) fourthView;
        }
    }

    /**
     * Builds only variant 0, checking five required children in order and throwing
     * NullPointerException with the resource name of the first absent one.
     */
    @NonNull
    public static MultiVariantBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView ivArrowDownSelector = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_down_selector);
            if (ivArrowDownSelector == null) {
                id = R.id.iv_arrow_down_selector;
                break missingId;
            }

            ShapeableImageView ivCompanyIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_company_icon);
            if (ivCompanyIcon == null) {
                id = R.id.iv_company_icon;
                break missingId;
            }

            // The cast comes after the first two lookups. A root missing either image view
            // therefore reports that ID before a non-Toolbar root can fail with
            // ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            TextView tvCompanyChooserCompanyName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_company_chooser_company_name);
            if (tvCompanyChooserCompanyName == null) {
                id = R.id.tv_company_chooser_company_name;
                break missingId;
            }

            TextView tvCompanyChooserCompanyServiceType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_company_chooser_company_service_type);
            if (tvCompanyChooserCompanyServiceType == null) {
                id = R.id.tv_company_chooser_company_service_type;
                break missingId;
            }

            View viewCompanySelector = ViewBindings.findChildViewById(rootView, R.id.view_company_selector);
            if (viewCompanySelector == null) {
                id = R.id.view_company_selector;
                break missingId;
            }

            // toolbar is passed as both toolbar and rootToolbar, so firstView and fourthView refer
            // to the same view.
            return new MultiVariantBinding(toolbar, ivArrowDownSelector,
                    ivCompanyIcon, toolbar, tvCompanyChooserCompanyName, tvCompanyChooserCompanyServiceType,
                    viewCompanySelector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
