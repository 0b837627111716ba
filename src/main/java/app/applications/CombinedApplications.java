package app.applications;

import app.support.a1_2;

import java.util.List;

import yf.q_2;

/**
 * A chain of pages: previous holds all earlier pages, and next is always a single newest page.
 */
public final class CombinedApplications implements ApplicationsSource {

    public final ApplicationsSource previous;
    public final ApplicationsSource next;

    public CombinedApplications(ApplicationsSource previous, ApplicationsWrapper next) {
        this.previous = previous;
        this.next = next;
    }

    @Override
    public final List getApplications() {
        // The newest page's list is passed first, and the earlier pages' list second.
        return q_2.A1(next.getApplications(), previous.getApplications());
    }

    @Override
    public final CombinedApplications plus(ApplicationsWrapper applicationsWrapper) {
        a1_2.h(applicationsWrapper, "applicationsWrapper");
        return new CombinedApplications(this, applicationsWrapper);
    }

    @Override
    public final Long getNextCursor() {
        // Only the newest page's cursor counts; cursors of earlier pages are never read.
        return next.getNextCursor();
    }
}
