package mg0;

import java.util.ArrayList;

import app.timer.LogRouter;
import timber.log.Timber;

/**
 * Timber's forest under its short names: a forwards each line to every planted tree, b lists the
 * planted trees and c is their snapshot, rebuilt by whoever plants under b's lock. Lines logged
 * through Timber itself reach the same trees.
 */
public final class b_2 {
    public static final a_2 a = new LogRouter(1);
    public static final ArrayList<a_2> b = new ArrayList<>();
    public static volatile a_2[] c = new a_2[0];

    static {
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                for (a_2 tree : c) {
                    tree.f(priority, tag, message, t);
                }
            }
        });
    }

    private b_2() {
    }
}
