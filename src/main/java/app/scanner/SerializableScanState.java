/*
 * Serializable abstract subtype of f.b_2, the contract type LauncherCardScanner takes.
 */
package app.scanner;

import java.io.Serializable;

public abstract class SerializableScanState
        extends f.b_2
        implements Serializable {
}
