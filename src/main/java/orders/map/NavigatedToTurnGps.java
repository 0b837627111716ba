/*
 * A side effect that wraps a PendingIntent resolution, compared and hashed only through that
 * PendingIntent.
 */
package orders.map;

import app.support.AppUtilsKt;

import android.app.PendingIntent;

public final class NavigatedToTurnGps implements OrdersMapSideEffect {
    public final PendingIntent resolution;

    public NavigatedToTurnGps(PendingIntent resolution) {
        this.resolution = resolution;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToTurnGps)) {
            return false;
        }
        NavigatedToTurnGps other = (NavigatedToTurnGps) o;
        // PendingIntent equality compares the system-held token, so two effects built from
        // separately obtained PendingIntents for the same request can be equal.
        if (!AppUtilsKt.equalsNullable(resolution, other.resolution)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return resolution.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToTurnGps(resolution=" + resolution + ")";
    }
}
