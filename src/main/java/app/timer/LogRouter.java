/*
 * Routes log calls by mode: in mode 1 each call goes to every tree in mg0.b_2.c, while other modes
 * send it to this object's own e method with a fixed level number per method. setTag sets the
 * given tag on each tree's a field. logToCrashlytics is a static helper that flattens a map of
 * strings into one message and queues it with the crash reporter.
 */
package app.timer;


import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ya.k_2;
import ya.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class LogRouter extends mg0.a_2 {
    // Mode 1 forwards every call to all planted trees; other modes log through this tree itself.
    public int mode;

    public LogRouter() {
        this(1);
    }

    public LogRouter(int mode) {
        this.mode = mode;
    }

    public static void logToCrashlytics(ua.c_2 crashlytics, String tag, LinkedHashMap map) {
        StringBuilder builder = new StringBuilder();
        // Keys and values are cast to String, so any other type throws ClassCastException; tag net
        // with {code=500} gives Tag: net ;code: 500; and an empty map gives Tag: net ;.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.append((String) entry.getKey() + ": " + (String) entry.getValue() + "; ");
        }
        String message = "Tag: " + tag + " ;" + builder;
        // Queues the message on the crash reporter's log with a timestamp relative to its start time.
        p_2 core = crashlytics.a;
        long timestamp = System.currentTimeMillis() - core.d;
        com.google.firebase.crashlytics.internal.common.a_2 controller = core.g;
        k_2 task = new k_2(controller, timestamp, message);
        controller.e.k(task);
    }

    @Override
    public final void a(String message, Object... args) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                for (mg0.a_2 tree : mg0.b_2.c) {
                    // Arrays.copyOf hands each tree its own array, so a tree that changes the
                    // arguments cannot affect the next one.
                    tree.a(message, Arrays.copyOf(args, args.length));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                // Other modes pass level 3 from a, 6 from b and c, and 4 from d, with a throwable
                // only from c.
                e(3, (Throwable) null, message, Arrays.copyOf(args, args.length));
                break;
        }
    }

    @Override
    public final void b(String message, Object... args) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                for (mg0.a_2 tree : mg0.b_2.c) {
                    tree.b(message, Arrays.copyOf(args, args.length));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                e(6, (Throwable) null, message, Arrays.copyOf(args, args.length));
                break;
        }
    }

    @Override
    public final void d(String message, Object... args) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                for (mg0.a_2 tree : mg0.b_2.c) {
                    tree.d(message, Arrays.copyOf(args, args.length));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                e(4, (Throwable) null, message, Arrays.copyOf(args, args.length));
                break;
        }
    }

    @Override
    public final void c(Throwable throwable) {
        switch (this.mode) {
            case 1:
                for (mg0.a_2 tree : mg0.b_2.c) {
                    tree.c(throwable);
                }
                break;
            default:
                // The message is null here; only the throwable is passed on.
                e(6, throwable, (String) null);
                break;
        }
    }

    public final void setTag(String tag) {
        // Needs no mode check: the tag is set on every tree in either mode.
        for (mg0.a_2 tree : mg0.b_2.c) {
            tree.a.set(tag);
        }
    }
}
