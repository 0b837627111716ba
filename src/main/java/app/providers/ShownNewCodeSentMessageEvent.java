/*
 * Stateless NavigationEvent singleton: equals matches any instance of the class, and toString
 * returns ShownNewCodeSentMessage.
 */
package app.providers;

public final class ShownNewCodeSentMessageEvent implements NavigationEvent {
    public static final ShownNewCodeSentMessageEvent INSTANCE = new ShownNewCodeSentMessageEvent();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownNewCodeSentMessageEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash fits equals, which treats all instances alike.
        return -1269503112;
    }

    public final String toString() {
        return "ShownNewCodeSentMessage";
    }
}
