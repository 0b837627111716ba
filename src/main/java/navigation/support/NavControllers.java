/*
 * Declares abstract hooks for reflection lookups, rethrowing, window flags, typeface style,
 * lifecycle configuration and list matching, with their bodies supplied by subclasses. The one
 * concrete member, findNavController, needs no instance: it climbs from a view through its
 * ancestors to the nearest view carrying a NavController and fails if none has one.
 */
package navigation.support;

import android.graphics.Typeface;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.acquiring.NavController;
import app.acquiring.NavViewFunctions;
import app.sequence.SequenceOps;
import app.sequence.SequencesKt;
import app.util2.DuplicateDetector;

public abstract class NavControllers {
    public abstract Method getDeclaredFieldMethod(Class<?> type, Field field);

    public abstract Constructor<?> getNoArgConstructor(Class<?> type);

    public abstract String[] getFieldNameArray(Class<?> type);

    public abstract boolean isSerializableType(Class<?> type);

    public abstract void rethrowUnchecked(Throwable throwable);

    public abstract void setWindowFlags(int flags);

    public abstract void setTypefaceStyle(Typeface typeface, boolean enabled);

    public abstract void applyLifecycleConfig(DuplicateDetector detector);

    public abstract List<?> findMatchingLists(String name, List<?> list);

    // Walks up the view hierarchy and returns the first NavController that is set on a view.
    public static final NavController findNavController(View view) {
        // Because the sequence starts at the view itself, a controller set on the view wins over
        // any set on its ancestors; views without one are dropped before the first is taken.
        NavController navController = (NavController) SequenceOps.firstOrNull(
                SequenceOps.mapNotNull(SequencesKt.generateSequence(view, NavViewFunctions.PARENT),
                        NavViewFunctions.NAV_CONTROLLER));
        if (navController == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return navController;
    }
}
