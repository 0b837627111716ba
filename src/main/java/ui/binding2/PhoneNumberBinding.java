/*
 * Wraps the views of the phone sign-in layout in one object of final fields. inflate creates the
 * layout and passes it to bind, which looks up each view by id, wraps the included progress card
 * in its own binding and hands everything to the constructor. getRoot returns the ConstraintLayout
 * root.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.CardProgressBinding;
import ru.selvotec.R;
import ru.selvotec.component.phone_number_input.PhoneNumberInput;

/**
 * View binding of the phone sign-in screen's layout fragment_auth.
 */
public final class PhoneNumberBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnAuthContacts;
    public final Button btnAuthContinue;
    /**
     * A nested binding built by CardProgressBinding.bind from the included layout's root view, not
     * the raw view itself.
     */
    public final CardProgressBinding layoutAuthProgress;
    public final PhoneNumberInput pniAuthPhoneNumber;
    public final TextView tvAuthLicense;

    public PhoneNumberBinding(ConstraintLayout root, MaterialButton btnAuthContacts, Button btnAuthContinue,
                              CardProgressBinding layoutAuthProgress, PhoneNumberInput pniAuthPhoneNumber,
                              TextView tvAuthLicense) {
        this.root = root;
        this.btnAuthContacts = btnAuthContacts;
        this.btnAuthContinue = btnAuthContinue;
        this.layoutAuthProgress = layoutAuthProgress;
        this.pniAuthPhoneNumber = pniAuthPhoneNumber;
        this.tvAuthLicense = tvAuthLicense;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated unattached and added by hand, so bind gets the same view either way.
     * With attachToParent true, a null parent throws NullPointerException at addView.
     */
    public static PhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_auth, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    public static PhoneNumberBinding bind(View rootView) {
        // Arguments are evaluated left to right, so a root that is not a ConstraintLayout throws
        // ClassCastException before any id lookup. Each require result is cast to its constructor
        // parameter's type, so a found view of the wrong class also fails with ClassCastException.
        return new PhoneNumberBinding((ConstraintLayout) rootView,
                BindingViews.require(rootView, R.id.btn_auth_contacts),
                BindingViews.require(rootView, R.id.btn_auth_continue),
                CardProgressBinding.bind(BindingViews.require(rootView, R.id.layout_auth_progress)),
                BindingViews.require(rootView, R.id.pni_auth_phone_number),
                BindingViews.require(rootView, R.id.tv_auth_license));
    }
}
