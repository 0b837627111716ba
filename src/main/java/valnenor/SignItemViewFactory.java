/*
 * Builds views for the sign list as two-argument functions whose meaning depends on variant.
 * Variants 0 and 1 take a parent and a layout resource id and inflate that layout against the
 * parent without attaching it. Variant 2 and above take a LayoutInflater and a parent, inflate
 * item_user_sign and wrap it, with its button and two text views, in a SignKeyViewHolder. Each
 * shared instance fixes its variant, so callers choose the behaviour by which instance they hold.
 */
package valnenor;

import app.documents.binding.SignKeyViewHolder;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class SignItemViewFactory extends Lambda implements BinaryFunction {
    // Selects which view this instance creates.
    public final int variant;

    public static final SignItemViewFactory ITEM_INFLATER = new SignItemViewFactory(0);


    public static final SignItemViewFactory HEADER_INFLATER = new SignItemViewFactory(1);

    public static final SignItemViewFactory USER_SIGN_CREATOR = new SignItemViewFactory(2);

    public SignItemViewFactory(int i0) {
        super(2);
        this.variant = i0;
    }

    /**
     * Both branches do the same work: they inflate with attachToRoot false, so parent only lends
     * its context and layout params and the caller adds the view itself. Any variant other than 0
     * takes the default branch.
     */
    public final View inflateItem(ViewGroup view, int resId) {
        int i = this.variant;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(view, "parent");
                View viewv1 = LayoutInflater.from(view.getContext()).inflate(resId, view, false);
                AppUtilsKt.requireNotNullNamed(viewv1, "from(parent.context).inf…          false\n        )");
                return viewv1;
            default:
                AppUtilsKt.checkNotNullParameter(view, "parent");
                View viewv2 = LayoutInflater.from(view.getContext()).inflate(resId, view, false);
                AppUtilsKt.requireNotNullNamed(viewv2, "from(parent.context).inf…          false\n        )");
                return viewv2;
        }
    }

    @Override
    public Object invoke(Object arg0, Object p1) {
        int i = this.variant;
        switch (i) {
            case 0:
                ViewGroup parent = (ViewGroup) arg0;
                int resId = ((Number) p1).intValue();
                return inflateItem(parent, resId);
            case 1:
                ViewGroup parent1 = (ViewGroup) arg0;
                int resId1 = ((Number) p1).intValue();
                return inflateItem(parent1, resId1);
            default:
                // Here the arguments change roles: arg0 must be a LayoutInflater and p1 the
                // parent. Passing this instance a parent and an id instead fails with a
                // ClassCastException.
                LayoutInflater inflater = (LayoutInflater) arg0;
                ViewGroup parent2 = (ViewGroup) p1;
                AppUtilsKt.checkNotNullParameter(inflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent2, "parent");
                View view = inflater.inflate(R.layout.item_user_sign, parent2, false);
                // id always holds the view being looked up, so when a lookup returns null the
                // exception names that view. For example, if btn_use is found and tv_owner_company
                // is absent, the message names tv_owner_company.
                int id = R.id.btn_use;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_use);

                if (button != null) {
                    id = R.id.tv_owner_company;
                    TextView ownerCompany = (TextView) ViewBindings.findChildViewById(view, R.id.tv_owner_company);
                    if (ownerCompany != null) {
                        id = R.id.tv_owner_full_name;
                        TextView ownerFullName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_owner_full_name);
                        if (ownerFullName != null) {
                            // The layout root must be a LinearLayout or this cast throws.
                            return new SignKeyViewHolder((LinearLayout) view, button, ownerCompany, ownerFullName);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

}
