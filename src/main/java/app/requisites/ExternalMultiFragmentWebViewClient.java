/*
 * Routes WebView callbacks to the hosting fragment according to kind. When a page finishes, the
 * client does one of three things: it hides a progress view and reveals the page, it injects a
 * script into the card form, or it reports to the 3-D Secure screen. When a page starts on a QR
 * screen, it shows the progress bar. The kind passed to the constructor decides which fragment
 * class the host is cast to in every callback, so the two must match. Only kind 1 acts on load and
 * SSL errors; every other kind leaves them to WebViewClient.
 */
package app.requisites;

import app.support.AppUtilsKt;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.f0_2;

import java.util.UUID;

import app.privanex.ErrorInfo;
import app.privanex.ThreeDsPageFinished;
import app.ui.binding.StateBinding;
import app.ktx.KtxHelpers;
import app.qr.DynamicQrBinding;
import app.qr.StaticQrBinding;
import kotlin.reflect.KProperty;
import app.threeds.ThreeDsFragmentCompanion;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardRequisiteCreationFragment;
import ru.tinkoff.acquiring.sdk.ui.activities.ThreeDsFragment;
import ru.tinkoff.acquiring.sdk.ui.fragments.DynamicQrCodeFragment;
import ru.tinkoff.acquiring.sdk.ui.fragments.StaticQrCodeFragment;

/**
 * The roles of MultiFragmentWebViewClient (1: the 3-D Secure page, 2 and 3: the dynamic and static
 * QR code pages) whose screens no file holds; out of the build with them.
 */
public final class ExternalMultiFragmentWebViewClient extends WebViewClient {
    /**
     * Chooses the branch in each callback: 0 is the card form, 1 the 3-D Secure page, 2 the
     * dynamic QR page and 3 the static QR page. In onPageFinished, any other value, negative ones
     * included, falls into the static QR branch.
     */
    public final int kind;
    /**
     * Cast in each callback to the class that kind expects. A mismatch throws ClassCastException
     * at the first callback that reaches a casting branch.
     */
    public final f0_2 fragment;

    public ExternalMultiFragmentWebViewClient(int kind, f0_2 fragment) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        StateBinding stateBinding;
        int kind = this.kind;
        f0_2 host = this.fragment;
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(webView, "view");
                BankCardRequisiteCreationFragment bankCardRequisiteCreationFragment = (BankCardRequisiteCreationFragment) host;
                // The script runs only while G is non-null. Otherwise nothing happens: the loading
                // view also stays visible, because it is hidden only inside this branch.
                if (bankCardRequisiteCreationFragment.G != null) {
                    KProperty[] properties = BankCardRequisiteCreationFragment.propertyRefs;
                    FrameLayout loadingRoot = bankCardRequisiteCreationFragment.getBinding().loading.root;
                    AppUtilsKt.requireNotNullNamed(loadingRoot, "getRoot(...)");
                    KtxHelpers.setVisible(loadingRoot, false);
                    // Runs a script in the loaded page. It posts a message carrying a new random
                    // componentId on every finished load. It then listens for message events, and
                    // for any whose data has a cardId it passes the data as JSON to
                    // BankCardFormResultListener.onResult, a name the web view must expose to the
                    // page.
                    webView.loadUrl(KtxHelpers.trimIndent("\n                        javascript:(function() {\n                            \n                            postMessage({\n                                \"componentId\": \"" + UUID.randomUUID() + "\"\n                            });\n                            \n                            window.addEventListener(\"message\", (event) => {\n                                if (event.data.cardId) {\n                                    BankCardFormResultListener.onResult(JSON.stringify(event.data));\n                                }\n                            }, false);\n                        })();\n                       \n                    "));
                }
                break;
            case 1:
                AppUtilsKt.checkNotNullParameter(webView, "view");
                AppUtilsKt.checkNotNullParameter(str, "url");
                // The web view becomes visible only after the page has finished. Then c0().e
                // receives ThreeDsPageFinished with the finished url.
                super.onPageFinished(webView, str);
                webView.setVisibility(View.VISIBLE);
                ThreeDsFragment threeDsFragment = (ThreeDsFragment) host;
                ThreeDsFragmentCompanion companion = ThreeDsFragment.d0;
                threeDsFragment.c0().e(new ThreeDsPageFinished(str));
                break;
            case 2:
                AppUtilsKt.checkNotNullParameter(webView, "view");
                AppUtilsKt.checkNotNullParameter(str, "url");
                super.onPageFinished(webView, str);
                DynamicQrCodeFragment dynamicQrCodeFragment = (DynamicQrCodeFragment) host;
                DynamicQrBinding dynamicQrBinding = dynamicQrCodeFragment.Z;
                // Z, its progressLayout and the progress bar may each be null. Any null in the
                // chain yields null, and hiding is skipped instead of throwing.
                View progressBar = (dynamicQrBinding == null || (stateBinding = dynamicQrBinding.progressLayout) == null) ? null : (ProgressBar) stateBinding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Z is read again rather than reused. The container is shown only after the
                // progress bar is hidden, so the page takes the spinner's place.
                DynamicQrBinding dynamicQrBinding2 = dynamicQrCodeFragment.Z;
                View webViewContainer = dynamicQrBinding2 != null ? dynamicQrBinding2.webViewContainer : null;
                if (webViewContainer != null) {
                    webViewContainer.setVisibility(View.VISIBLE);
                }
                break;
            // Kind 3 ends up here, along with every kind other than 0, 1 and 2, so the host must
            // be a StaticQrCodeFragment.
            default:
                AppUtilsKt.checkNotNullParameter(webView, "view");
                AppUtilsKt.checkNotNullParameter(str, "url");
                super.onPageFinished(webView, str);
                StaticQrCodeFragment staticQrCodeFragment = (StaticQrCodeFragment) host;
                StaticQrBinding staticQrBinding = staticQrCodeFragment.Z;
                View progressBar2 = (staticQrBinding == null || (stateBinding = (StateBinding) staticQrBinding.progressLayout) == null) ? null : (ProgressBar) stateBinding.progressBar;
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.GONE);
                }
                StaticQrBinding staticQrBinding2 = staticQrCodeFragment.Z;
                View webViewContainer2 = staticQrBinding2 != null ? staticQrBinding2.webViewContainer : null;
                if (webViewContainer2 != null) {
                    webViewContainer2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        View progressBar;
        int kind = this.kind;
        f0_2 host = this.fragment;
        // Only the two QR kinds show progress when a page starts, and onPageFinished hides it
        // again. Kinds 0 and 1 only call the superclass, so the card form's loading view is
        // managed elsewhere.
        switch (kind) {
            case 2:
                super.onPageStarted(webView, str, bitmap);
                DynamicQrBinding dynamicQrBinding = ((DynamicQrCodeFragment) host).Z;
                if (dynamicQrBinding != null) {
                    StateBinding stateBinding = dynamicQrBinding.progressLayout;
                    progressBar = stateBinding != null ? (ProgressBar) stateBinding.progressBar : null;
                } else {
                    progressBar = null;
                }
                // A missing binding or progress bar leaves this call without effect; it does not
                // throw.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                super.onPageStarted(webView, str, bitmap);
                StaticQrBinding staticQrBinding = ((StaticQrCodeFragment) host).Z;
                if (staticQrBinding != null) {
                    StateBinding stateBinding2 = (StateBinding) staticQrBinding.progressLayout;
                    progressBar = stateBinding2 != null ? (ProgressBar) stateBinding2.progressBar : null;
                } else {
                    progressBar = null;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Error reporting applies only to the 3-D Secure page; the other kinds keep
        // WebViewClient's handling.
        if (this.kind != 1) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            return;
        }
        AppUtilsKt.checkNotNullParameter(webResourceError, "error");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        ThreeDsFragment threeDsFragment = (ThreeDsFragment) this.fragment;
        ThreeDsFragmentCompanion companion = ThreeDsFragment.d0;
        // The platform's error code and description are handed to c0().e as ErrorInfo.
        threeDsFragment.c0().e(new ErrorInfo(webResourceError.getErrorCode(), webResourceError.getDescription()));
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The same split as onReceivedError: kinds other than 1 go straight to the superclass.
        if (this.kind != 1) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            return;
        }
        AppUtilsKt.checkNotNullParameter(webView, "view");
        AppUtilsKt.checkNotNullParameter(sslErrorHandler, "handler");
        AppUtilsKt.checkNotNullParameter(sslError, "error");
        // WebViewClient's default cancels the request, so the 3-D Secure page does not load past a
        // certificate error. This branch only adds a log line with the failing url.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        Log.e("ThreeDsFragment", "SSL error for URL " + sslError.getUrl());
    }
}
