package view.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.CardProgressBinding;

/**
 * View binding holding a ConstraintLayout root with a toolbar, a WebView and a nested
 * progress-card binding; getRoot returns the root layout.
 */
public final class WebScreenBinding implements ViewBinding {
    public final WebView webView;
    public final CardProgressBinding progressBinding;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    /**
     * Among the arguments, the progress binding comes before the toolbar and the WebView comes
     * last.
     */
    public WebScreenBinding(ConstraintLayout constraintLayout, CardProgressBinding cardProgressBinding, MaterialToolbar materialToolbar, WebView webView) {
        this.root = constraintLayout;
        this.progressBinding = cardProgressBinding;
        this.toolbar = materialToolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
