/*
 * A LocationDataEvent carrying a title and a description as string resources, both checked
 * non-null at construction. Two events are equal when both fields match, and the hash is the title
 * hash times 31 plus the description hash. This keeps equal events hashing alike.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

public final class MessageGiven implements LocationDataEvent {
    public final StringResource title;

    public final StringResource description;

    public MessageGiven(StringResource title, StringResource description) {
            AppUtilsKt.checkNotNullParameter(title, "title");
            AppUtilsKt.checkNotNullParameter(description, "description");
            this.title = title;
            this.description = description;
        }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageGiven)) return false;
        MessageGiven that = (MessageGiven) other;
        if (!AppUtilsKt.equalsNullable(this.title, that.title)) return false;
        if (!AppUtilsKt.equalsNullable(this.description, that.description)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode() * 31;
        return result + description.hashCode();
    }

    @Override
    public String toString() {
        return "MessageGiven(title=" + title + ", description=" + description + ")";
    }
}
