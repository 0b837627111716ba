/*
 * Counter variant meaning no count, with a shared INSTANCE built over an empty string.
 */
package app.counter;

public final class NoCounter extends Counter {
    public static final NoCounter INSTANCE = new NoCounter("");

    public NoCounter(String str) {
        super(str);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NoCounter)) {
            return false;
        }
        NoCounter other = (NoCounter) object;
        // Any two NoCounter objects are equal whatever string they hold, matching the fixed hash
        // below.
        return true;
    }


    public int hashCode() {
        return 534158234;
    }


    public String toString() {
        return "None";
    }
}
