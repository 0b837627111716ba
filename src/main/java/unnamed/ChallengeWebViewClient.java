/*
 * WebView client for an HTML challenge. A request to the fixed challenge URL passes its query
 * string to the challenge activity, and every request whose scheme is not data gets an empty HTML
 * response.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

import callbacks.ChallengeCallback;

import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity;

public final class ChallengeWebViewClient extends WebViewClient {
    public final ChallengeCallback listener;

    public ChallengeWebViewClient(ChallengeCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoadResource(WebView webView, String s) {
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Lowercasing both sides makes the prefix test case-insensitive; a listener must also be
        // present, and its target is cast to HtmlChallengeActivity.
        if (webResourceRequest.getUrl().toString().toLowerCase().startsWith("HTTPS://EMV3DS/challenge".toLowerCase()) && listener != null) {
            HtmlChallengeActivity.invokeLoadHtmlOnUiThread((HtmlChallengeActivity) listener.target, webResourceRequest.getUrl().getQuery());
        }

        // An empty body keeps the WebView from fetching any non-data URL itself, while null for
        // data URLs lets the WebView load them normally.
        return !"data".equals(webResourceRequest.getUrl().getScheme()) ? new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(new byte[0])) : null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
        return "HTTPS://EMV3DS/challenge".equalsIgnoreCase(url) && super.shouldOverrideUrlLoading(webview, url);
    }
}
