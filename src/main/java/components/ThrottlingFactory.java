/*
 * Wraps the ReferenceCleaner obtained from the container's a method in a new Holder whose first
 * argument is 0. The cast fails if the container returns another type.
 */
package components;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ComponentFactory;

import ml.common.Holder;
import ml.common.ReferenceCleaner;

public final class ThrottlingFactory implements ComponentFactory {
    public static final ThrottlingFactory INSTANCE = new ThrottlingFactory();

    @Override
    public final Object create(g4_2 container) {
        ReferenceCleaner cleaner = (ReferenceCleaner) container.a(ReferenceCleaner.class);
        return new Holder(0, cleaner);
    }
}
