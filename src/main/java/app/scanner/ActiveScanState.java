/*
 * ScanState variant with no data of its own.
 */
package app.scanner;

public final class ActiveScanState extends ScanState {
}
