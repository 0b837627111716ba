/*
 * Provides a single shared OtpCompanion instance that has no members of its own.
 */
package otpconfirm;

public final class DefaultCompanion implements OtpCompanion {
    public static final DefaultCompanion INSTANCE = new DefaultCompanion();
}
