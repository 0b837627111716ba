package app.identity;

import app.support.a1_2;

import java.util.UUID;

public abstract class SessionIdentity {

    public static final String uuid;

    static {

        // The UUID is created once, when the class initialises, and never changes afterwards.
        String uuidString = UUID.randomUUID().toString();

        a1_2.g(uuidString, "randomUUID().toString()");

        uuid = uuidString;
    }
}
