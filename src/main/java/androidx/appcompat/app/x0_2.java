package androidx.appcompat.app;

import c1.q_2;

/**
 * A class of several roles under one short name. Built from a channel id and importance it is
 * androidx.core's NotificationChannelCompat.Builder: b holds the channel being built (a c1.q_2).
 */
public final class x0_2 {
    public final int a;
    public final Object b;

    public x0_2(String id, int importance) {
        this.a = 0;
        this.b = new q_2(id, importance);
    }
}
