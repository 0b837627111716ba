package fingerprint;

import android.content.Context;

import source.ContextSource;

/**
 * The app's context for a screen's helpers under the name that hub 2's wiring builds it by (role 6:
 * the statement rejection screen's dispatcher).
 */
public class FingerprintScanner extends ContextSource {
    public FingerprintScanner(Context context, int kind) {
        super(context, kind);
    }
}
