/*
 * Read access to an application list and its nullable cursor, plus chaining of further wrappers
 * through plus.
 */
package app.applications;

import java.util.List;

public interface ApplicationsSource {
    List getApplications();

    CombinedApplications plus(ApplicationsWrapper applicationsWrapper);

    Long getNextCursor();
}
