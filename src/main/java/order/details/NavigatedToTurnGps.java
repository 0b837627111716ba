/*
 * Order-details action carrying the PendingIntent that resolves a GPS settings request. Equality,
 * hash code and text form all derive from that one field.
 */
package order.details;

import android.app.PendingIntent;

import app.support.AppUtilsKt;

public final class NavigatedToTurnGps implements OrderDetailsAction2 {
    public final PendingIntent resolution;

    public NavigatedToTurnGps(PendingIntent pendingIntent) {
        // Rejects null, so hashCode below can call resolution.hashCode() without a check.
        AppUtilsKt.checkNotNullParameter(pendingIntent, "resolution");
        this.resolution = pendingIntent;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigatedToTurnGps(resolution=");
        sb.append(this.resolution);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.resolution.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToTurnGps)) {
            return false;
        }
        NavigatedToTurnGps navigatedToTurnGps = (NavigatedToTurnGps) obj;
        // Two actions are equal exactly when their PendingIntents are equal.
        if (!AppUtilsKt.equalsNullable(this.resolution, navigatedToTurnGps.resolution)) {
            return false;
        }
        return true;
    }
}
