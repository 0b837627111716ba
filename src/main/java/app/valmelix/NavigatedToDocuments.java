/*
 * Event carrying a DocumentGroup, checked for null when built. equals compares the groups with ==
 * by identity rather than equals, so two events match only when they hold the very same
 * DocumentGroup object. hashCode is the group's hash.
 */
package app.valmelix;

import app.support.AppUtilsKt;

import ru.selvotec.core.domain.entity.DocumentGroup;

public final class NavigatedToDocuments {
    public final DocumentGroup group;

    public NavigatedToDocuments(DocumentGroup documentGroup) {
        AppUtilsKt.checkNotNullParameter(documentGroup, "group");
        this.group = documentGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavigatedToDocuments) {
            return this.group == ((NavigatedToDocuments) obj).group;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.group.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToDocuments(group=" + this.group + ")";
    }
}
