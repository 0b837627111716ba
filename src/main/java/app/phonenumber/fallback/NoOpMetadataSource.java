/*
 * Implements MetadataSource without adding any members of its own.
 */
package app.phonenumber.fallback;

public final class NoOpMetadataSource implements MetadataSource {
}
