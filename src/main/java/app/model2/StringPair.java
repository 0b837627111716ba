/*
 * An immutable, serializable pair of two strings, set once in the constructor.
 */
package app.model2;

import java.io.Serializable;

public final class StringPair implements Serializable {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
