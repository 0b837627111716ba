/*
 * Card scanner built on the activity's result registry. The constructor stores the registry,
 * contract, callback, scan type and enabled check. It then adds a LauncherLifecycleObserver to the
 * activity lifecycle, and that observer's c callback fills launcher by registering with the
 * registry under the scan type's name. launch passes Unit.INSTANCE to launcher.a, so it needs that
 * callback to have run first.
 */
package app.scanner;

import app.support.a1_2;
import androidx.lifecycle.q_2;
import app.dispatch.t_2;
import e.b_2;
import ru.tinkoff.acquiring.sdk.cardscanners.delegate.CardScannerTypes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class LauncherCardScanner implements CardScanner {

    /**
     * Stays null until the observer assigns it, which is why launch checks it.
     */
    public b_2 launcher;

    public final e.h_2 registry;

    public final e.a_2 callback;

    public final SerializableScanState contract;

    /**
     * Not null-checked, and it must return a Boolean; a null result would throw when isEnabled
     * unboxes it.
     */
    public final kotlin.jvm.functions.Function0 enabledCheck;

    public final CardScannerTypes scanType;

    public LauncherCardScanner(t_2 activity, SerializableScanState contract,
                               e.a_2 callback, CardScannerTypes scanType,
                               kotlin.jvm.functions.Function0 enabledCheck) {

        Intrinsics.checkNotNullParameter(activity, "activity");

        Intrinsics.checkNotNullParameter(contract, "contract");

        Intrinsics.checkNotNullParameter(callback, "scanned");

        Intrinsics.checkNotNullParameter(scanType, "scanType");

        e.h_2 activityResultRegistry = activity.getActivityResultRegistry();

        Intrinsics.checkNotNullExpressionValue(activityResultRegistry, "<get-activityResultRegistry>(...)");

        q_2 lifecycle = activity.getLifecycle();

        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

        this.registry = activityResultRegistry;
        this.contract = contract;
        this.callback = callback;
        this.scanType = scanType;
        this.enabledCheck = enabledCheck;

        // The observer is added last, after every field it reads has been set.
        lifecycle.a(new LauncherLifecycleObserver(this));
    }

    public final void launch() {

        b_2 launcher = this.launcher;

        // If launch runs before the observer has assigned launcher, Intrinsics.throwUninitializedPropertyAccessException is called and the
        // method ends by throwing.
        if (launcher == null) {

            Intrinsics.throwUninitializedPropertyAccessException("launcher");

            throw null;
        }

        launcher.a(Unit.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) enabledCheck.invoke();
    }
}
