package tokens;

import com.google.firebase.installations.remote.TokenResult;

/** An installation's auth token with its expiry (epoch millis) and the server's answer code. */
public final class InstallationTokenResult {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final TokenResult.ResponseCode responseCode;

    public InstallationTokenResult(String token, Long tokenExpirationTimestamp, TokenResult.ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
