/*
 * Marker interface with no members, implemented by the navigation and message effects here.
 */
package app.home.tax;

public interface HomeEffect {}
