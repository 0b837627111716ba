package app.auth;

import app.support.a1_2;

import unnamed.TextHelpers;

/**
 * Event to open a URL; two events with the same url are equal.
 */
public final class NavigatedToWeb implements LocationDataEvent {

    public final String url;

    public NavigatedToWeb(String url) {
        // Null is rejected here, so hashCode can call url.hashCode() without a check.
        a1_2.h(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToWeb)) {
            return false;
        } else {
            NavigatedToWeb that = (NavigatedToWeb) other;
            if (!a1_2.a(this.url, that.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToWeb(url="), this.url, ")");
    }
}
