/*
 * Builds ArgumentStore instances through a shared singleton. create looks up a set under the
 * NavControllers class key and returns a store with a new, empty entries map when that set has no
 * elements.
 */
package navigation.support;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ClassKeys;
import app.dispatch5.Factory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class NavStateFactory implements Factory {
    public static final NavStateFactory instance = new NavStateFactory();

    @Override
    public final Object create(g4_2 args) {
        Set reversedInstances = args.g(ClassKeys.of(NavControllers.class));
        ArgumentStore store = new ArgumentStore(0);
        // The marker constructor leaves entries null, so this assignment must come before the
        // store is used.
        store.entries = new HashMap<>();
        new HashMap<>();
        Iterator iterator = reversedInstances.iterator();
        if (iterator.hasNext()) {
            unnamed.TextHelpers.requireNull(iterator.next());
            throw null;
        }
        return store;
    }
}
