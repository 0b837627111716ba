/*
 * An empty interface with no members; implementing it only marks a type.
 */
package identification.passport;

public interface PassportMarker {}
