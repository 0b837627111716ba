/*
 * Marker interface with no members, for home screen actions.
 */
package app.home.tax;

public interface HomeAction {}
