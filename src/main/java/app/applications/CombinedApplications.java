/*
 * Links a previous source and a newer wrapper into a chain that grows by one node on each plus
 * call.
 */
package app.applications;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CombinedApplications implements ApplicationsSource {

    public final ApplicationsSource previous;
    public final ApplicationsSource next;

    public CombinedApplications(ApplicationsSource previous, ApplicationsWrapper next) {
        this.previous = previous;
        this.next = next;
    }

    /**
     * Newest first: for a.plus(b).plus(c) the result lists c's items, then b's, then a's, and it
     * is rebuilt recursively on every call.
     */
    @Override
    public final List getApplications() {
        return CollectionsKt.plus(next.getApplications(), previous.getApplications());
    }

    @Override
    public final CombinedApplications plus(ApplicationsWrapper applicationsWrapper) {
        Intrinsics.checkNotNullParameter(applicationsWrapper, "applicationsWrapper");
        return new CombinedApplications(this, applicationsWrapper);
    }

    /**
     * Taken only from the most recently added wrapper.
     */
    @Override
    public final Long getNextCursor() {
        return next.getNextCursor();
    }
}
