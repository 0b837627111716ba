/*
 * AppInfoEvent carrying a URL string. It is compared and hashed by that string, so two events with
 * the same URL are equal, and toString shows the URL.
 */
package app.feature.info;

import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToBrowser implements AppInfoEvent {
    public final String url;

    public NavigatedToBrowser(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return TextHelpers.joinString(new StringBuilder("NavigatedToBrowser(url="), url, ")");
    }

    @Override
    public int hashCode() {
        // A null url throws NullPointerException here, though equals handles null through
        // areEqual.
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToBrowser)) {
            return false;
        } else {
            NavigatedToBrowser browser = (NavigatedToBrowser) other;
            return Intrinsics.areEqual(this.url, browser.url);
        }
    }
}
