package app.tabs;

import android.content.Intent;
import android.os.Bundle;

/** A built custom tab: the intent that opens the page and the options of its start. */
public final class CustomTabsIntent {

    public final Intent intent;
    /** Null when no start animation is set. */
    public final Bundle options;

    public CustomTabsIntent(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
