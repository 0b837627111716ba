/*
 * Marker with one shared INSTANCE and no fields or methods of its own.
 */
package app.company.model;

public final class Silent {
    public static final Silent INSTANCE = new Silent();
}
