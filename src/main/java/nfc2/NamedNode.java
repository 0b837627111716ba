/*
 * Common contract for named tree nodes: lookup by name, and name access.
 */
package nfc2;

public interface NamedNode {
    Object find(String name);

    String getName();
}
