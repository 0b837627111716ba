/*
 * Builds view bindings for referral list rows, with kind picking the layout. Kinds 0 to 3 and any
 * kind from 6 up take a LayoutInflater and a parent ViewGroup, inflate a fixed layout without
 * attaching it, look up the required children and return a binding object. Kinds 4 and 5 instead
 * take a parent ViewGroup and a boxed layout id, and hand back the plain inflated View from
 * inflateItem. A missing child aborts with a NullPointerException naming the resource id that was
 * not found.
 */
package referrals.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import referrals.databinding.ReferralItemBinding;
import referrals.databinding.ReferralsInviteesFilterBinding;
import referrals.databinding.ReferralsInviteesFilterEmptyHintBinding;
import referrals.databinding.ReferralsProgressBinding;
import referrals.databinding.ReferralsProgressTextBinding;

import ru.selvotec.R;

public final class ReferralViewHolders extends Lambda implements Function2 {
    public static final ReferralViewHolders ITEM_REFERRAL = new ReferralViewHolders(0);
    public static final ReferralViewHolders ITEM_FILTER_BUTTON = new ReferralViewHolders(1);
    public static final ReferralViewHolders ITEM_PROGRESS = new ReferralViewHolders(2);
    public static final ReferralViewHolders ITEM_PROGRESS_TEXT = new ReferralViewHolders(3);
    public static final ReferralViewHolders ITEM_FILTER_EMPTY = new ReferralViewHolders(4);
    public static final ReferralViewHolders ITEM_ADAPTER_PLACEHOLDER = new ReferralViewHolders(5);
    public static final ReferralViewHolders ITEM_SPACER = new ReferralViewHolders(6);
    /**
     * Under invoke's switch, ITEM_FILTER_EMPTY (4) returns a plain View from inflateItem, and
     * ITEM_SPACER (6) returns the filter empty hint binding.
     */
    public final int kind;

    public ReferralViewHolders(int i) {
        super(2);
        this.kind = i;
    }

    /**
     * The result is a binding object for most kinds but a View for kinds 4 and 5, so a caller must
     * know which kind it holds before casting the result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // With attachToRoot false, the parent only supplies layout parameters, and the
                // returned view is not yet added to it.
                View viewInflate = layoutInflater.inflate(R.layout.item_referral, viewGroup, false);
                // i is updated before each lookup, so the throw below reports the first absent
                // child. Children are checked in the order progress indicator, date limit, name,
                // status.
                int i = R.id.lpi_referral_progress;
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(viewInflate, i);
                if (linearProgressIndicator != null) {
                    i = R.id.tv_referral_date_limit;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                    if (textView != null) {
                        i = R.id.tv_referral_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                        if (textView2 != null) {
                            i = R.id.tv_referral_status;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                            if (textView3 != null) {
                                // The root is cast to LinearLayout, so the layout's root must be
                                // one.
                                return new ReferralItemBinding((LinearLayout) viewInflate, linearProgressIndicator, textView, textView2, textView3);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                View viewInflate2 = layoutInflater2.inflate(R.layout.item_referrals_invitees_filter, viewGroup2, false);
                int i2 = R.id.btn_referrals_invitees_filter;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate2, i2);
                if (materialButton != null) {
                    i2 = R.id.tv_referrals_invitees_filter_count;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate2, i2);
                    if (textView4 != null) {
                        i2 = R.id.tv_referrals_invitees_filter_title;
                        // The title view must exist but is not kept; the binding holds only the
                        // root, the button and the count text.
                        if (((TextView) ViewBindings.findChildViewById(viewInflate2, i2)) != null) {
                            return new ReferralsInviteesFilterBinding((LinearLayout) viewInflate2, materialButton, textView4);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View viewInflate3 = layoutInflater3.inflate(R.layout.item_referrals_progress, viewGroup3, false);
                if (viewInflate3 != null) {
                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) viewInflate3;
                    // The inflated root is itself the progress indicator, so the same object fills
                    // both the root slot and the indicator slot of the binding.
                    return new ReferralsProgressBinding(progressIndicator, progressIndicator);
                }
                throw new NullPointerException("rootView");
            case 3:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup viewGroup4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup4, "parent");
                View viewInflate4 = layoutInflater4.inflate(R.layout.item_referrals_progress_text, viewGroup4, false);
                if (viewInflate4 != null) {
                    TextView progressText = (TextView) viewInflate4;
                    // Follows the same pattern, with a TextView root filling both slots.
                    return new ReferralsProgressTextBinding(progressText, progressText);
                }
                throw new NullPointerException("rootView");
            case 4:
            // Kind 5 shares kind 4's path. Here the first argument is the parent and the second a
            // Number unboxed to the layout resource id, not an inflater and parent as in the other
            // kinds.
            case 5:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            default:
                // Kind 6 and any value outside 0 to 5 inflate the filter empty hint layout, whose
                // root TextView is the binding's only view.
                LayoutInflater layoutInflater5 = (LayoutInflater) obj;
                ViewGroup viewGroup5 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater5, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup5, "parent");
                View viewInflate5 = layoutInflater5.inflate(R.layout.item_referrals_invitees_filter_empty_hint, viewGroup5, false);
                if (viewInflate5 != null) {
                    return new ReferralsInviteesFilterEmptyHintBinding((TextView) viewInflate5);
                }
                throw new NullPointerException("rootView");
        }
    }

    /**
     * Both branches are identical. Each inflates layout id i with the parent's context into the
     * parent without attaching, and the Kotlin null check throws if inflate returns null.
     */
    public final View inflateItem(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "from(parent.context).inf\u2026          false\n        )");
                return viewInflate;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate2, "from(parent.context).inf\u2026          false\n        )");
                return viewInflate2;
        }
    }
}
