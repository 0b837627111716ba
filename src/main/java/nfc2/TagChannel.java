/*
 * A Closeable subtype that declares no methods of its own.
 */
package nfc2;

import java.io.Closeable;

public interface TagChannel extends Closeable {
}
