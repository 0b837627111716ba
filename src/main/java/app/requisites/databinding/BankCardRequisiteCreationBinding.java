/*
 * Holds the four views of the bank card requisite form exactly as the constructor receives them.
 * The ConstraintLayout serves as the root view.
 */
package app.requisites.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of R.layout.fragment_bank_card_requisite_creation: the progress card, the toolbar and the
 * card widget's web view (BankCardRequisiteCreationFunctions binds them).
 */
public final class BankCardRequisiteCreationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardProgressBinding loader;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    /**
     * Only stores the given references; no views are looked up or checked for null here.
     */
    public BankCardRequisiteCreationBinding(ConstraintLayout rootView, CardProgressBinding loader, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.loader = loader;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Hands back the same rootView passed to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
