/*
 * WebViewClient whose page callbacks depend on kind, and for kind 0 the host is the bank card
 * fragment. When a page finishes loading and that fragment still has a view, the loader overlay is
 * hidden and a script is run. The script posts a message with a random componentId and forwards
 * any window message carrying a cardId, as a JSON string, to BankCardFormResultListener.onResult.
 * Every other kind, and every page start, takes the default WebViewClient behaviour.
 */
package app.requisites;

import app.support.AppUtilsKt;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.f0_2;

import java.util.UUID;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardRequisiteCreationFragment;

/**
 * The bank card widget's page client (kind 0). Its other roles, the 3-D Secure and QR code pages,
 * stand in ExternalMultiFragmentWebViewClient.
 */
public final class MultiFragmentWebViewClient extends WebViewClient {
    /**
     * Selects the branch in both callbacks, and 0 is the only value with its own behaviour.
     */
    public final int kind;
    public final f0_2 fragment;

    public MultiFragmentWebViewClient(int kind, f0_2 fragment) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        int kind = this.kind;
        f0_2 host = this.fragment;
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(webView, "view");
                // The cast throws ClassCastException if kind 0 is paired with another fragment
                // type.
                BankCardRequisiteCreationFragment bankCardRequisiteCreationFragment = (BankCardRequisiteCreationFragment) host;
                // The callback can still arrive after the fragment's view is gone, and skipping
                // then keeps the binding from being read.
                if (bankCardRequisiteCreationFragment.getView() != null) {
                    KProperty[] properties = BankCardRequisiteCreationFragment.delegatedProperties;
                    FrameLayout loadingRoot = bankCardRequisiteCreationFragment.getBinding().loader.rootView;
                    AppUtilsKt.requireNotNullNamed(loadingRoot, "getRoot(...)");
                    loadingRoot.setVisibility(View.GONE);
                    // trimIndent strips the shared leading whitespace, and a new UUID is drawn for
                    // each finished load. The listener ignores messages whose data has no truthy
                    // cardId.
                    webView.loadUrl(kotlin.text.StringsKt.trimIndent("\n                        javascript:(function() {\n                            \n                            postMessage({\n                                \"componentId\": \"" + UUID.randomUUID() + "\"\n                            });\n                            \n                            window.addEventListener(\"message\", (event) => {\n                                if (event.data.cardId) {\n                                    BankCardFormResultListener.onResult(JSON.stringify(event.data));\n                                }\n                            }, false);\n                        })();\n                       \n                    "));
                }
                break;
            default:
                super.onPageFinished(webView, str);
                break;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.kind) {
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

}
