/*
 * ScanState variant that carries the failure details as a StringPair.
 */
package app.scanner;

import app.model2.StringPair;

public final class ErrorScanState extends ScanState {

    public final StringPair failure;

    public ErrorScanState(StringPair failure) {
        this.failure = failure;
    }
}
