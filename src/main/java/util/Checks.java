/*
 * Static argument checks that throw on bad input, plus shared constant instances built with fixed
 * arguments.
 */
package util;

import app.media.loader.CommonHandler;
import app.media.loader.MultiTypeFactory;
import functions.IndexedAction;

public abstract class Checks {

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkPositive(int value, String argumentName) {
        // Zero fails too; for example, value 0 with name "count" gives "count > 0 required but it
        // was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(argumentName + " > 0 required but it was " + value);
        }
    }

    public static final IndexedAction ONE = new IndexedAction(1);
    public static final FormPart ZERO = new FormPart(0);
    public static final MultiTypeFactory TWENTY_EIGHT_G = new MultiTypeFactory(28);
    public static final CommonHandler TWENTY_EIGHT_I = new CommonHandler(28);
}
