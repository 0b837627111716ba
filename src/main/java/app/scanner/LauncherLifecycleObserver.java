/*
 * Lifecycle observer whose c callback registers the scanner's contract and callback with the
 * registry under the scan type's name. It stores the returned handle in the scanner's launcher
 * field.
 */
package app.scanner;

import androidx.lifecycle.b0_2;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherLifecycleObserver implements androidx.lifecycle.g_2 {

    public final LauncherCardScanner scanner;

    public LauncherLifecycleObserver(LauncherCardScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void c(b0_2 owner) {

        Intrinsics.checkNotNullParameter(owner, "owner");

        LauncherCardScanner scanner = this.scanner;

        scanner.launcher = scanner.registry.d(
                scanner.scanType.name(),
                scanner.contract,
                scanner.callback
        );
    }
}
