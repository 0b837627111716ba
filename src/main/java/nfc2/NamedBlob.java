/*
 * A NamedLeaf subtype that declares no members of its own and inherits all leaf behaviour.
 */
package nfc2;

public final class NamedBlob extends NamedLeaf {
}
