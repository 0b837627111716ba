/*
 * Event value implementing LocationDataEvent that carries a required non-null url. Two events are
 * equal, and hash alike, exactly when their url strings are equal.
 */
package app.auth;


import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToWeb implements LocationDataEvent {

    public final String url;

    public NavigatedToWeb(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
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
            if (!Intrinsics.areEqual(this.url, that.url)) {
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

    /**
     * The builder holds the prefix; TextHelpers.appendTwo receives the url and the closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToWeb(url="), this.url, ")");
    }
}
