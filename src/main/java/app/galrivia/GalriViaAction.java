/*
 * A no-argument callback bound to a GalriViaFragment. invoke emits a unit event on the eventSource
 * of the fragment's binding and returns NoValue.INSTANCE. GalriViaCallback creates one with kind 1
 * as the action of its change-INN snackbar.
 */
package app.galrivia;

import app.base.NoValue;
import app.company.model.BaseViewModel;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import ru.selvotec.features.galrivia.presentation.GalriViaFragment;

public final class GalriViaAction extends Lambda implements NullaryFunction {
    /**
     * kind is switched on twice, but each of the four branches makes the same emitUnit call, so
     * its value does not change the outcome.
     */
    public final int kind;
    public final GalriViaFragment fragment;

    public GalriViaAction(GalriViaFragment fragment, int kind) {
        // Arity 0 matches the argument-less invoke below.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    @Nullable
    public final Object invoke() {
        NoValue unit = NoValue.INSTANCE;
        GalriViaFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // getBinding is called when invoke runs, not when the action is created,
                        // so the fragment must still have its binding at that moment.
                        BaseViewModel.emitUnit(fragment.getBinding().eventSource);
                        break;
                    default:
                        BaseViewModel.emitUnit(fragment.getBinding().eventSource);
                        break;
                }
                break;
            default:
                switch (kind) {
                    case 0:
                        BaseViewModel.emitUnit(fragment.getBinding().eventSource);
                        break;
                    default:
                        BaseViewModel.emitUnit(fragment.getBinding().eventSource);
                        break;
                }
                break;
        }
        return unit;
    }
}
