package app.tabs;

import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the VIEW intent that opens a page in a custom tab of the browser. Callers may put their
 * own extras into intent before build().
 */
public final class TabIntentBuilder {

    public final Intent intent = new Intent("android.intent.action.VIEW");
    /** 0 is the browser's default, 1 shows the share item, 2 hides it. */
    public int shareState;

    public CustomTabsIntent build() {
        // A custom tab without a session still carries the session key, holding no binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
        return new CustomTabsIntent(intent, null);
    }
}
