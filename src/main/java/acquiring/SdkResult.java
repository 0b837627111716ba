package acquiring;

/** A result the acquiring SDK hands back: a payment id with its token, a wait, or a failure. */
public interface SdkResult {
}
