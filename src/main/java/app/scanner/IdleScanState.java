/*
 * ScanState variant with no data, shared through a single INSTANCE.
 */
package app.scanner;

public final class IdleScanState extends ScanState {

    public static final IdleScanState INSTANCE = new IdleScanState();
}
