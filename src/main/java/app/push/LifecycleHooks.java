/*
 * Forwards Android activity lifecycle callbacks to optional function hooks, calling a hook only
 * when it is non-null. The single constructor sets just the creation hook from a
 * PreferenceFunction and leaves the other six null. Once registered with the Application, only
 * onActivityCreated does any work, while the rest just check their argument. Creation and state
 * saving also pass the Bundle to their hook along with the activity.
 */
package app.push;

import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.preferences.PreferenceFunction;
import app.support.AppUtilsKt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleHooks implements Application.ActivityLifecycleCallbacks {

    /**
     * Receives the activity and its saved-state Bundle, which Android passes as null on a first
     * launch.
     */
    public final BinaryFunction onCreated;
    public final UnaryFunction onStarted;
    public final UnaryFunction onResumed;
    public final UnaryFunction onPaused;
    public final UnaryFunction onStopped;
    public final BinaryFunction onSaveState;
    public final UnaryFunction onDestroyed;

    /**
     * The only way to build this class. The PreferenceFunction must also be a BinaryFunction for
     * this assignment to compile.
     */
    public LifecycleHooks(PreferenceFunction preferenceFunction) {
        this.onCreated = preferenceFunction;
        onStarted = null;
        onResumed = null;
        onPaused = null;
        onStopped = null;
        onSaveState = null;
        onDestroyed = null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Checks the activity before the hook runs. The bundle is not checked because it may be
        // null.
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        BinaryFunction onCreated = this.onCreated;
        if (onCreated != null) {
            onCreated.invoke(activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        UnaryFunction onDestroyed = this.onDestroyed;
        if (onDestroyed != null) {
            onDestroyed.invoke(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        UnaryFunction onPaused = this.onPaused;
        if (onPaused != null) {
            onPaused.invoke(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        UnaryFunction onResumed = this.onResumed;
        if (onResumed != null) {
            onResumed.invoke(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        // Unlike onActivityCreated, this callback checks the Bundle too, since Android supplies an
        // outState to fill.
        AppUtilsKt.checkNotNullParameter(outState, "outState");
        BinaryFunction onSaveState = this.onSaveState;
        if (onSaveState != null) {
            onSaveState.invoke(activity, outState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        UnaryFunction onStarted = this.onStarted;
        if (onStarted != null) {
            onStarted.invoke(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        UnaryFunction onStopped = this.onStopped;
        if (onStopped != null) {
            onStopped.invoke(activity);
        }
    }
}
