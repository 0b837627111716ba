/*
 * Binds a layout that has a LinearLayout root and a single required OK button. bind returns a
 * binding only after finding that button under the root.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_no_astral_signature that the screen binds: its OK button.
 */
public final class FragmentNoAstralSignatureBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnNoAstralSignatureOk;

    private FragmentNoAstralSignatureBinding(LinearLayout root, MaterialButton btnNoAstralSignatureOk) {
        this.root = root;
        this.btnNoAstralSignatureOk = btnNoAstralSignatureOk;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing button throws NullPointerException naming btn_no_astral_signature_ok. A root of
     * another type fails the cast with ClassCastException.
     */
    public static FragmentNoAstralSignatureBinding bind(View rootView) {
        MaterialButton ok = ViewBindings.findChildViewById(rootView, R.id.btn_no_astral_signature_ok);
        if (ok == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_no_astral_signature_ok)));
        }
        return new FragmentNoAstralSignatureBinding((LinearLayout) rootView, ok);
    }
}
