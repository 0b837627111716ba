/*
 * Zero-argument function that returns the MainActivity's NavController after passing it through
 * requireNotNull. Both switch branches do the same work, so the kind given at construction does
 * not change the result.
 */
package ui.main;

import androidx.navigation.NavController;

import app.function.NullaryFunction;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.MainActivity;

public final class NavControllerProvider extends Lambda implements NullaryFunction {
    public final int kind;
    public final MainActivity activity;

    public NavControllerProvider(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            default:
                int flags = MainActivity.DEFAULT_FLAGS;
                // The controller is fetched from the activity on every invoke rather than cached,
                // so each call sees the activity's current one.
                NavController navController = activity.getNavController();
                AppUtilsKt.requireNotNull(navController);
                return navController;
            case 0:
                int flags0 = MainActivity.DEFAULT_FLAGS;
                NavController navController0 = activity.getNavController();
                AppUtilsKt.requireNotNull(navController0);
                return navController0;
        }
    }
}
