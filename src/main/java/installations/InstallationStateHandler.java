/*
 * Handles an installation entry or an exception, returning true when the input was dealt with.
 */
package installations;

import storage.InstallationEntry;

public interface InstallationStateHandler {

    boolean handle(InstallationEntry entry);

    boolean handleException(Exception e);
}
