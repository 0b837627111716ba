/*
 * Event carrying the title and message of a location failure; EventHandler shows both texts in an
 * alert dialog. Equality and hashing go by the two texts.
 */
package order.details;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

public final class LocationError implements OrderDetailsEvent {
    public final StringResource title;
    public final StringResource message;

    public LocationError(StringResource title, StringResource message) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        // Both texts must be non-null.
        AppUtilsKt.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationError)) {
            return false;
        }
        LocationError locationError = (LocationError) other;
        if (!AppUtilsKt.areEqual(this.title, locationError.title) || !AppUtilsKt.areEqual(this.message, locationError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the title hash times 31 plus the message hash, so two errors with their
        // texts swapped usually hash differently.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LocationErrorOccurred(title=" + this.title + ", message=" + this.message + ")";
    }
}
