package app.scanner;

import app.support.a1_2;
import androidx.lifecycle.b0_2;

public final class LauncherLifecycleObserver implements androidx.lifecycle.g_2 {

    public final LauncherCardScanner scanner;

    public LauncherLifecycleObserver(LauncherCardScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void c(b0_2 owner) {

        a1_2.h(owner, "owner");

        LauncherCardScanner scanner = this.scanner;

        // The registry key is the scan type's name. Until this callback runs, scanner.launcher
        // stays null.
        scanner.launcher = scanner.registry.d(
                scanner.scanType.name(),
                scanner.contract,
                scanner.callback
        );
    }
}
