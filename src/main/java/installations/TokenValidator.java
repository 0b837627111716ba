/*
 * Decides whether a stored installation auth token should count as expired, using a one-hour
 * margin, and provides a lazily created shared instance.
 */
package installations;

import android.text.TextUtils;

import app.media.loader.CommonHandler;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import storage.InstallationEntry;

public final class TokenValidator {
    public static final long EXPIRY_MARGIN_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    /**
     * Matches a whole string that is the letter A followed by exactly 38 word characters or
     * hyphens.
     */
    public static final Pattern AUTH_TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final CommonHandler store;
    public static TokenValidator instance;

    public TokenValidator(final CommonHandler store) {
        this.store = store;
    }

    /**
     * Creates the shared CommonHandler and the validator on first use and returns the same
     * validator afterwards.
     */
    public static TokenValidator getInstance() {
        if (CommonHandler.instance == null) {
            CommonHandler.instance = new CommonHandler(18);
        }
        final CommonHandler store = CommonHandler.instance;
        if (TokenValidator.instance == null) {
            TokenValidator.instance = new TokenValidator(store);
        }
        return TokenValidator.instance;
    }

    public final boolean isTokenExpired(final InstallationEntry prefs) {
        if (TextUtils.isEmpty(prefs.authToken)) {
            return true;
        }
        // Expiry is creation time plus lifetime, both in seconds. For example, a token created at
        // 1000 with lifetime 3600 expires at 4600, so it counts as expired once now exceeds 1000,
        // since 4600 < now + 3600.
        final long tokenExpirationTimestamp = prefs.tokenCreationTimestamp + prefs.tokenExpirationTimestamp;
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        this.store.getClass();
        final long currentTimeSeconds = milliseconds.toSeconds(System.currentTimeMillis());
        return tokenExpirationTimestamp < currentTimeSeconds + TokenValidator.EXPIRY_MARGIN_SECONDS;
    }
}
