/*
 * Shows an ACS challenge page that arrives as URL-safe Base64 HTML in the intent, and passes what
 * the page submits back to the challenge callback only once. onCreate decodes the "acsHtml" extra
 * into challengeHtml and loads it, then decodes the optional "acsHTMLRefresh" extra into
 * refreshHtml; if "acsHtml" is absent it logs and finishes. A ChallengeWebViewClient is wired to
 * submitChallengeData, and dataSubmitted lets only the first submission reach
 * challengeDataCallback. onPause and onResume choose which page to show when the screen returns.
 * Both flags survive recreation through the saved state bundle.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.bumptech.glide.c_2;
import com.emvco3ds.sdk.spec.Logger$Level;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;
import ru.lorvimex.tds.sdk.ui.view.SdkWebView;

import unnamed.ChallengeActivity;
import unnamed.ChallengeWebViewClient;

/**
 * Отображение HTML страницы полученной от ACS, см. {@link HtmlChallengeActivity#onCreate(Bundle)}
 */
public class HtmlChallengeActivity extends ChallengeActivity {

    // содержимое сохраняемое при смене конфигурации
    private static final String KEY_REFRESH_UI = "refreshUi";
    private static final String KEY_DATA_SUBMITTED = "dataSubmitted";

    /**
     * Set by onPause when the screen is paused for any reason other than a configuration change,
     * so onResume then prefers refreshHtml. Only the next onPause ever sets it back to false.
     */
    public boolean refreshUi = false;
    /**
     * Lets at most one challenge submission through. compareAndSet makes the first caller win even
     * if the client calls back twice, and the value is restored from the saved bundle so a
     * recreated screen stays locked.
     */
    public final AtomicBoolean dataSubmitted = new AtomicBoolean(false);
    /**
     * Decoded page HTML; it stays null when the extra is absent or decoding throws.
     */
    public String challengeHtml;
    public String refreshHtml;

    public SdkWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challenge_html_activity);

        // Restore the flags first, so a recreated screen neither resubmits nor loses its refresh
        // choice.
        if (savedInstanceState != null) {
            refreshUi = savedInstanceState.getBoolean(KEY_REFRESH_UI);
            dataSubmitted.set(savedInstanceState.getBoolean(KEY_DATA_SUBMITTED));
        }

        setSupportActionBar(findViewById(R.id.toolbar));
        configureToolbar();

        webView = findViewById(R.id.webView);
        // Data the page hands to this client goes to submitChallengeData.
        ChallengeWebViewClient webViewClient = new ChallengeWebViewClient(this::submitChallengeData);

        webView.setSdkWebViewClient(webViewClient);

        Intent intent = getIntent();
        String acsHtml = intent.getStringExtra("acsHtml");
        String acsHtmlRefresh = intent.getStringExtra("acsHTMLRefresh");

        if (acsHtml != null) {
            try {
                // The extra uses the URL-safe Base64 alphabet, with '-' and '_' in place of '+'
                // and '/', and the bytes are read as UTF-8. Only UnsupportedEncodingException is
                // caught here; Base64.decode throws IllegalArgumentException for text that is not
                // valid Base64.
                challengeHtml = new String(
                        Base64.decode(
                                acsHtml.getBytes(StandardCharsets.UTF_8.name()),
                                Base64.URL_SAFE | Base64.NO_PADDING
                        ),
                        StandardCharsets.UTF_8.name()
                );
            } catch (UnsupportedEncodingException e) {
                c_2.d(Logger$Level.ERROR, null, "HtmlChallengeActivity", "onCreate", 89, e);
            }

            webView.loadDataWithBaseURL(null, challengeHtml, "text/html", StandardCharsets.UTF_8.name(), null);
        } else {
            c_2.d(Logger$Level.ERROR, "No HTML data to display. Finishing activity...",
                    "HtmlChallengeActivity", "onCreate", 95, null);

            // With no page there is nothing to show, so the activity finishes; the refresh extra
            // below is still decoded.
            finish();
        }

        if (acsHtmlRefresh != null) {
            refreshHtml = null;
            try {
                refreshHtml = new String(
                        Base64.decode(
                                acsHtmlRefresh.getBytes(StandardCharsets.UTF_8.name()),
                                Base64.URL_SAFE | Base64.NO_PADDING
                        ),
                        StandardCharsets.UTF_8.name()
                );
            } catch (UnsupportedEncodingException e) {
                c_2.d(Logger$Level.ERROR, null, "HtmlChallengeActivity", "onCreate", 108, e);
            }
        }
    }

    private void submitChallengeData(String challengeHtmlData) {
        // Example: if two posts arrive, the first flips false to true, shows progress and sends
        // its data with no whitelist value. The second finds true and is only logged.
        if (dataSubmitted.compareAndSet(false, true)) {
            showProgress();
            challengeDataCallback.sendChallengeData(
                    this,
                    challengeHtmlData,
                    ResendChallengeIndicator.NO,
                    false,
                    null
            );
        } else {
            c_2.d(Logger$Level.WARNING,
                    "Attempt to submit multiple challenge html data detected. Data ignored because another data already submitted.",
                    "HtmlChallengeActivity", "onCreate", 67, null);
        }

    }

    /**
     * HTML content is left unchanged when night mode changes.
     */
    @Override
    public void onNightModeChanged(boolean isNightMode) {
    }

    /**
     * runOnUiThread lets callers on another thread load HTML, since WebView calls must run on the
     * UI thread.
     */
    private void loadHtmlOnUiThread(final String htmlData) {
        runOnUiThread(() -> webView.loadDataWithBaseURL(null, htmlData, "text/html", StandardCharsets.UTF_8.name(), null));
    }

    @Override
    public void onPause() {
        super.onPause();
        // refresh on next resume unless the activity is being recreated for a configuration change
        refreshUi = !isChangingConfigurations();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also follows onCreate, so the first display loads challengeHtml again. Example:
        // the user leaves for another app and comes back, so onPause sets refreshUi to true and
        // refreshHtml is shown if it was supplied. A rotation leaves refreshUi false, so
        // challengeHtml is shown again.
        if (refreshUi && refreshHtml != null) {
            webView.loadDataWithBaseURL(null, refreshHtml, "text/html", StandardCharsets.UTF_8.name(), null);
        } else {
            webView.loadDataWithBaseURL(null, challengeHtml, "text/html", StandardCharsets.UTF_8.name(), null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both flags are written here so that onCreate can restore them after recreation.
        outState.putBoolean(KEY_REFRESH_UI, refreshUi);
        outState.putBoolean(KEY_DATA_SUBMITTED, dataSubmitted.get());
    }

}
