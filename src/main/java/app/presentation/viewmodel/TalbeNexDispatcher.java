/*
 * Zero-argument callback bound to a BaseViewModel whose tag picks one of three actions: emit a
 * unit on progressEvent, emit a unit on finishEvent, or call refresh. Tags repeat in steps of four
 * up to 13, so several tags map to the same action. invoke always runs dispatch and returns
 * Unit.INSTANCE.
 */
package app.presentation.viewmodel;

import app.company.model.BaseViewModel;

import kotlin.Unit;

public final class TalbeNexDispatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int tag;
    public final BaseViewModel target;

    public TalbeNexDispatcher(BaseViewModel baseViewModel, int i) {
        super(0);
        this.tag = i;
        this.target = baseViewModel;
    }

    /**
     * Tags 0, 4, 8 and 12 emit on progressEvent; 1, 5, 9 and 13 emit on finishEvent; every other
     * tag, including 3 or 7, falls to refresh. For example, tag 9 emits on finishEvent and tag 14
     * refreshes.
     */
    public final void dispatch() {
        switch (this.tag) {
            case 0:
                BaseViewModel.emitUnit(this.target.progressEvent);
                return;
            case 1:
                BaseViewModel.emitUnit(this.target.finishEvent);
                return;
            case 2:
                this.target.refresh();
                return;
            case 4:
                BaseViewModel.emitUnit(this.target.progressEvent);
                return;
            case 5:
                BaseViewModel.emitUnit(this.target.finishEvent);
                return;
            case 6:
                this.target.refresh();
                return;
            case 8:
                BaseViewModel.emitUnit(this.target.progressEvent);
                return;
            case 9:
                BaseViewModel.emitUnit(this.target.finishEvent);
                return;
            case 10:
                this.target.refresh();
                return;
            case 12:
                BaseViewModel.emitUnit(this.target.progressEvent);
                return;
            case 13:
                BaseViewModel.emitUnit(this.target.finishEvent);
                return;
            default:
                this.target.refresh();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
