/*
 * Binds the support screen that shows a list under a toolbar with a negative and a positive
 * button. inflate inflates the layout without attaching it, optionally adds it to the parent, then
 * delegates to bind. bind checks each of the four children in order and builds the binding only
 * when all of them exist. Each failure is built by missing, which names the absent resource.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;

/** Views of R.layout.fragment_technical_support_with_buttons. */
public final class FragmentTechnicalSupportWithButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnTechnicalSupportNegative;
    public final MaterialButton btnTechnicalSupportPositive;
    public final RecyclerView rvTechnicalSupport;
    public final MaterialToolbar toolbar;

    private FragmentTechnicalSupportWithButtonsBinding(LinearLayout rootView, MaterialButton btnTechnicalSupportNegative, MaterialButton btnTechnicalSupportPositive, RecyclerView rvTechnicalSupport, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnTechnicalSupportNegative = btnTechnicalSupportNegative;
        this.btnTechnicalSupportPositive = btnTechnicalSupportPositive;
        this.rvTechnicalSupport = rvTechnicalSupport;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTechnicalSupportWithButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params; the view is
        // added by hand only when asked.
        View root = inflater.inflate(R.layout.fragment_technical_support_with_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a child is missing the exception is thrown with the
        // view already in the parent.
        return bind(root);
    }

    public static FragmentTechnicalSupportWithButtonsBinding bind(View rootView) {
        // id is reassigned before each lookup and handed to missing, so the message names the
        // child that failed. For example, a layout without rv_technical_support reports that name,
        // and toolbar is never looked up.
        int id;
        id = R.id.btn_technical_support_negative;
        MaterialButton btnTechnicalSupportNegative = ViewBindings.findChildViewById(rootView, id);
        if (btnTechnicalSupportNegative == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_technical_support_positive;
        MaterialButton btnTechnicalSupportPositive = ViewBindings.findChildViewById(rootView, id);
        if (btnTechnicalSupportPositive == null) {
            throw missing(rootView, id);
        }
        id = R.id.rv_technical_support;
        RecyclerView rvTechnicalSupport = ViewBindings.findChildViewById(rootView, id);
        if (rvTechnicalSupport == null) {
            throw missing(rootView, id);
        }
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missing(rootView, id);
        }
        // The root is cast to LinearLayout only after all four children are found; another root
        // type throws ClassCastException.
        return new FragmentTechnicalSupportWithButtonsBinding((LinearLayout) rootView, btnTechnicalSupportNegative, btnTechnicalSupportPositive, rvTechnicalSupport, toolbar);
    }

    /**
     * Returns the exception rather than throwing it. Each call site writes throw, so the compiler
     * sees that path end and the found views stay definitely assigned.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
