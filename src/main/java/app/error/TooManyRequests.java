/*
 * A stateless singleton, reached through INSTANCE, that can serve as ServerError's type. All
 * instances compare equal, return one fixed hash code, and print as "TooManyRequests".
 */
package app.error;

import com.bumptech.glide.c_2;

public final class TooManyRequests extends c_2 {
    public static final TooManyRequests INSTANCE = new TooManyRequests();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooManyRequests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1377264975;
    }

    @Override
    public final String toString() {
        return "TooManyRequests";
    }
}
