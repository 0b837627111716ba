/*
 * Holds one shared DataUtils instance, built once when the class initializes.
 */
package app.datastore;

import app.utils.DataUtils;

public abstract class Defaults {
    public static final DataUtils defaults;

    static {
        defaults = new DataUtils();
    }
}
