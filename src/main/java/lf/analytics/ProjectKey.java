/*
 * Key made of a project and a name, used to build request contexts; both must be non-null, yet
 * only project is stored.
 */
package lf.analytics;

import app.support.AppUtilsKt;

public final class ProjectKey {
    public final String project;

    public ProjectKey(String project, String name) {
        AppUtilsKt.checkNotNullParameter(project, "project");
        AppUtilsKt.checkNotNullParameter(name, "name");
        this.project = project;
    }
}
