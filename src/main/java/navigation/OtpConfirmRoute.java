/*
 * Abstract route whose path is fixed to the OTP confirmation path.
 */
package navigation;

public abstract class OtpConfirmRoute implements Route {
    public final String path = "wallet/auth/otp/confirm";

    public OtpConfirmRoute() {}
}
