/*
 * Inflates a referrals-line row and binds its views. invoke takes a LayoutInflater and a parent,
 * inflates without attaching, and looks up four child views by id. It then wraps the root and
 * three text views in a ReferralsLineBinding.
 */
package ui.adapter2;

import app.function.BinaryFunction;
import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;

import bindings.ReferralsLineBinding;

import androidx.viewbinding.ViewBindings;

public final class ReferralsLineInflater extends Lambda implements BinaryFunction {
    public static final ReferralsLineInflater INSTANCE = new ReferralsLineInflater(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
        AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
        int i11 = R.layout.item_referrals_line;
        // Passing false keeps the row unattached; the parent supplies only layout parameters.
        View inflate = layoutInflater.inflate(i11, viewGroup, false);
        // i12 always holds the id being checked, so a failed lookup leaves the missing view's id
        // for the error below.
        int i12 = R.id.iv_referral_line_arrow;
        // The arrow image must be present even though the binding does not keep it.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i12);
        if (imageView != null) {
            i12 = R.id.tv_referrals_line_bonus;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i12);
            if (textView != null) {
                i12 = R.id.tv_referrals_line_description;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i12);
                if (textView2 != null) {
                    i12 = R.id.tv_referrals_line_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i12);
                    if (textView3 != null) {
                        return new ReferralsLineBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                    }
                }
            }
        }
        // Example: if tv_referrals_line_description is absent, i12 still holds its id, and the
        // message ends with that resource's name.
        String resourceName = inflate.getResources().getResourceName(i12);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ReferralsLineInflater(int i11) {
        super(i11);
    }
}
