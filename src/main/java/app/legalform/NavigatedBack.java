/*
 * Navigation event with no data, meaning a plain return. All instances are equal and share one
 * fixed hash, so INSTANCE can be compared with equals.
 */
package app.legalform;

public final class NavigatedBack implements LocationDataEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBack)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -484704644;
    }

    @Override
    public String toString() {
        return "NavigatedBack";
    }
}
