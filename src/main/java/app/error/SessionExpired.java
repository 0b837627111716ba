/*
 * A stateless singleton, reached through INSTANCE, that can serve as ServerError's type. Every
 * SessionExpired equals every other and shares one fixed hash code. toString returns its bare
 * name.
 */
package app.error;

import com.bumptech.glide.c_2;

public final class SessionExpired extends c_2 {
    public static final SessionExpired INSTANCE = new SessionExpired();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionExpired)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1004796021;
    }

    @Override
    public final String toString() {
        return "SessionExpired";
    }
}
