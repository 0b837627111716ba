/*
 * Holds one File as an event value. Equality, hash code and text form all depend on that file
 * alone.
 */
package app.statements;

import app.support.AppUtilsKt;

import java.io.File;

public final class NavigatedToAttachment {
    public final File file;

    public NavigatedToAttachment(final File file) {
        AppUtilsKt.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAttachment)) {
            return false;
        }
        final NavigatedToAttachment other = (NavigatedToAttachment)obj;
        // Two events are equal when areEqual reports their files equal.
        if (AppUtilsKt.areEqual(this.file, other.file)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToAttachment(file=" + this.file + ')';
    }
}
