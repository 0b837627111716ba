/*
 * Two-argument builders that inflate list-row layouts for contact screens, with one shared
 * instance per variant (FACTORY_0 to FACTORY_3). Variants 0, 2 and 3 take a LayoutInflater and a
 * parent and return a view binding for the contact row, the logo row or the name row. Variant 1
 * takes a parent and a layout resource id and returns the bare inflated view. Every inflation
 * passes false for attach, so the parent supplies layout parameters while adding the view is left
 * to the caller. A required child view that cannot be found ends in a NullPointerException naming
 * its resource.
 */
package ui.adapters;

import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.screens.ImageTextBinding;
import app.binding.screens.FrameImageBinding;
import app.binding.screens.TwoTextBinding;

import kotlin.jvm.internal.Lambda;

import functions.TwoArgFunction;

import ru.selvotec.R;

import androidx.viewbinding.ViewBindings;

public final class ContactViewHolderFactory extends Lambda implements TwoArgFunction {
    public static final ContactViewHolderFactory FACTORY_0 = new ContactViewHolderFactory(0);
    public static final ContactViewHolderFactory FACTORY_1 = new ContactViewHolderFactory(1);
    public static final ContactViewHolderFactory FACTORY_2 = new ContactViewHolderFactory(2);
    public static final ContactViewHolderFactory FACTORY_3 = new ContactViewHolderFactory(3);
    public final int variant;

    public ContactViewHolderFactory(int i2) {
        super(2);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View inflate;
        switch (this.variant) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                NullChecks.checkParameterNotNull(layoutInflater, "layoutInflater");
                NullChecks.checkParameterNotNull(viewGroup, "parent");
                View inflate2 = layoutInflater.inflate(R.layout.item_contact, viewGroup, false);
                // i2 tracks which id is being looked up, so the exception below names the first
                // missing child: iv_contact if the image is absent, or tv_contact_title if only
                // the text is missing.
                int i2 = R.id.iv_contact;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_contact);
                if (imageView != null) {
                    i2 = R.id.tv_contact_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_contact_title);
                    if (textView != null) {
                        // The item_contact root must be a ConstraintLayout, or this cast fails.
                        return new ImageTextBinding((ConstraintLayout) inflate2, imageView, textView);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            case 1:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                int intValue = ((Number) obj2).intValue();
                NullChecks.checkParameterNotNull(viewGroup2, "parent");
                // The inflater comes from the parent's own context, so the caller does not supply
                // one; intValue may be any layout resource id.
                View inflate3 = LayoutInflater.from(viewGroup2.getContext()).inflate(intValue, viewGroup2, false);
                NullChecks.checkExpressionNotNull(inflate3, "from(parent.context).inf\u2026          false\n        )");
                return inflate3;
            case 2:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                NullChecks.checkParameterNotNull(layoutInflater2, "layoutInflater");
                NullChecks.checkParameterNotNull(viewGroup3, "parent");
                inflate = layoutInflater2.inflate(R.layout.item_contacts_logo, viewGroup3, false);
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_contacts_logo);
                if (imageView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_contacts_logo)));
                }
                // The logo layout's root must be a FrameLayout, or this cast fails.
                return new FrameImageBinding((FrameLayout) inflate, imageView2);
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup4 = (ViewGroup) obj2;
                NullChecks.checkParameterNotNull(layoutInflater3, "layoutInflater");
                NullChecks.checkParameterNotNull(viewGroup4, "parent");
                View inflate4 = layoutInflater3.inflate(R.layout.item_contacts_name, viewGroup4, false);
                if (inflate4 == null) {
                    throw new NullPointerException("rootView");
                }
                // The name layout is a single TextView, so the same view fills both the root and
                // the text slot of TwoTextBinding.
                TextView textView2 = (TextView) inflate4;
                return new TwoTextBinding(textView2, textView2);
        }
    }
}
