package app.scanner;

/**
 * The outcome of a card scan (ActiveScanState, ErrorScanState, IdleScanState).
 */
public abstract class ScanState {
}
