/*
 * Two-argument function that inflates the payslip row layout and wraps it in a
 * DocumentDescriptionViewHolder. It checks in a fixed order that three child views exist, and
 * throws with the name of the first one missing.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.function.BinaryFunction;
import app.support.AppUtilsKt;


import items.DocumentDescriptionViewHolder;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class PayslipBinderFactory extends Lambda implements BinaryFunction {
    public static final PayslipBinderFactory INSTANCE = new PayslipBinderFactory(2);

    public PayslipBinderFactory(int i) {
        super(i);
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
        AppUtilsKt.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so parent only supplies layout parameters and the returned view
        // is the inflated root rather than parent.
        View viewInflate = layoutInflater.inflate(R.layout.item_payslip, parent, false);
        int i = R.id.iv_payslip_download_icon;
        // i always holds the id of the view being looked for, so the error below names the first
        // missing one.
        ImageView imageViewH = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_payslip_download_icon);
        if (imageViewH != null) {
            int i2 = R.id.iv_payslip_icon;
            ImageView imageViewH2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_payslip_icon);
            if (imageViewH2 != null) {
                int i3 = R.id.tv_payslip_title;
                TextView textViewH = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_payslip_title);
                if (textViewH != null) {
					// The root is cast to ConstraintLayout, and only the title view is handed on
					// to the holder.
					return new DocumentDescriptionViewHolder((ConstraintLayout) viewInflate, textViewH);
                }
                i = i3;
            } else {
                // Reached when iv_payslip_icon is missing; i now holds that id, so its resource
                // name ends the message below.
                i = i2;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));//NON-NLS
    }
}
