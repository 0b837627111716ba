/*
 * Holds one list of applications with a nullable cursor and compares by both values. It is the
 * building block that plus chains into CombinedApplications.
 */
package app.applications;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationsWrapper implements ApplicationsSource {

    public final List applications;
    /**
     * nextCursor may be null; equals and hashCode treat a null cursor as an ordinary value.
     */
    public final Long nextCursor;

    public ApplicationsWrapper(ArrayList applications, Long nextCursor) {
        this.applications = applications;
        this.nextCursor = nextCursor;
    }

    @Override
    public final List getApplications() {
        return this.applications;
    }

    /**
     * Builds a two-element chain with this wrapper as previous and the argument as next; a null
     * argument throws from checkNotNullParameter.
     */
    @Override
    public final CombinedApplications plus(ApplicationsWrapper applicationsWrapper) {
        Intrinsics.checkNotNullParameter(applicationsWrapper, "applicationsWrapper");
        return new CombinedApplications(this, applicationsWrapper);
    }

    @Override
    public final Long getNextCursor() {
        return this.nextCursor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApplicationsWrapper)) {
            return false;
        } else {
            ApplicationsWrapper that = (ApplicationsWrapper) other;
            if (!Intrinsics.areEqual(this.applications, that.applications)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextCursor, that.nextCursor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the same fields as equals, so equal wrappers hash alike; with a null cursor the result
     * is 31 times the list's hash.
     */
    public final int hashCode() {
        int result = this.applications.hashCode();
        result *= 31;
        Long cursor = this.nextCursor;
        result += cursor == null ? 0 : cursor.hashCode();
        return result;
    }

    public final String toString() {
        return "ApplicationsWrapperModel(applications=" + this.applications + ", nextCursor=" + this.nextCursor + ")";
    }
}
