package app.scanner;

import app.support.a1_2;
import androidx.lifecycle.q_2;
import app.dispatch.t_2;
import e.b_2;
import ru.tinkoff.acquiring.sdk.cardscanners.delegate.CardScannerTypes;
import kotlin.Unit;

public class LauncherCardScanner implements CardScanner {

    public b_2 launcher;

    public final e.h_2 registry;

    public final e.a_2 callback;

    public final SerializableScanState contract;

    public final kotlin.jvm.functions.Function0 enabledCheck;

    public final CardScannerTypes scanType;

    public LauncherCardScanner(t_2 activity, SerializableScanState contract,
                               e.a_2 callback, CardScannerTypes scanType,
                               kotlin.jvm.functions.Function0 enabledCheck) {

        a1_2.h(activity, "activity");

        a1_2.h(contract, "contract");

        a1_2.h(callback, "scanned");

        a1_2.h(scanType, "scanType");

        e.h_2 activityResultRegistry = activity.getActivityResultRegistry();

        a1_2.g(activityResultRegistry, "<get-activityResultRegistry>(...)");

        q_2 lifecycle = activity.getLifecycle();

        a1_2.g(lifecycle, "<get-lifecycle>(...)");

        this.registry = activityResultRegistry;
        this.contract = contract;
        this.callback = callback;
        this.scanType = scanType;
        this.enabledCheck = enabledCheck;

        // The launcher is not created here. The observer assigns it later from the lifecycle
        // callback.
        lifecycle.a(new LauncherLifecycleObserver(this));
    }

    public final void launch() {

        b_2 launcher = this.launcher;

        // If launch runs before the observer has assigned launcher, a1_2.M is called and the
        // method ends by throwing.
        if (launcher == null) {

            a1_2.M("launcher");

            throw null;
        }

        launcher.a(Unit.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        // The value is unboxed, so enabledCheck must return a non-null Boolean.
        return (Boolean) enabledCheck.invoke();
    }
}
