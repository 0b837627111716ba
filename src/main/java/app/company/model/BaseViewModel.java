package app.company.model;


import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;

import q5.CollectionsKt;

import ru.selvotec.core.data.security.Pinkman;

import app.appset.EventDispatcher;

import app.wallet.bridge.WalletBridgeHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

/**
 * Holds nine independent event dispatchers that subclasses fire through the static helpers below.
 */
public abstract class BaseViewModel extends ViewModel {
    public final EventDispatcher finishEvent = new EventDispatcher();
    public final EventDispatcher progressEvent = new EventDispatcher();
    public final EventDispatcher messageEvent = new EventDispatcher();
    public final EventDispatcher navigationEvent = new EventDispatcher();
    public final EventDispatcher retryEvent = new EventDispatcher();
    public final EventDispatcher clickEvent = new EventDispatcher();
    public final EventDispatcher dialogEvent = new EventDispatcher();
    public final EventDispatcher toastEvent = new EventDispatcher();
    public final EventDispatcher refreshEvent = new EventDispatcher();

    /**
     * The same dispatchers under the names that the main screen's view model fires them by (its
     * SSO lookup fires them by the names above): a validation error, an error's title and text, an
     * error with neither, a lost connection, the circuit breaker.
     */
    public final EventDispatcher validationErrorEvent = navigationEvent;
    public final EventDispatcher alertDataEvent = toastEvent;
    public final EventDispatcher genericErrorEvent = finishEvent;
    public final EventDispatcher connectionErrorEvent = retryEvent;
    public final EventDispatcher sessionExpiredEvent = messageEvent;

    /**
     * pinkman is only checked and is never stored.
     */
    public BaseViewModel(Pinkman pinkman) {
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
    }

    /**
     * Signal-only event: observers receive Unit, so no data travels with it.
     */
    public static void emitEvent(EventDispatcher event) {
        ((k0_2) event.getLiveData()).k(kotlin.Unit.INSTANCE);
    }

    /**
     * Same dispatch as emitEvent but carries a caller-supplied payload.
     */
    public static void emitEventValue(EventDispatcher event, Object value) {
        ((k0_2) event.getLiveData()).k(value);
    }

    /**
     * emitState and applyState differ only in calling k versus j on the state's live data.
     */
    public static void emitState(WalletBridgeHelper state, Object value) {
        ((m0_2) state.getLiveData()).k(value);
    }

    public static void applyState(WalletBridgeHelper state, Object value) {
        ((m0_2) state.getLiveData()).j(value);
    }

    /** emitEvent, emitEventValue, emitState and applyState under the names that their callers use. */
    public static void callEvent(EventDispatcher event) {
        emitEvent(event);
    }

    public static void emitUnit(EventDispatcher event) {
        emitEvent(event);
    }

    public static void sendEvent(EventDispatcher event, Object value) {
        emitEventValue(event, value);
    }

    public static void emit(EventDispatcher event, Object value) {
        emitEventValue(event, value);
    }

    /**
     * On the main thread the value is set at once, so a step that posts a state and then reads it
     * (the main screen's refresh reads the menu it has just posted) reads the new value; from
     * another thread it is posted.
     */
    public static void postState(WalletBridgeHelper state, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyState(state, value);
        } else {
            emitState(state, value);
        }
    }

    public static void setState(WalletBridgeHelper state, Object value) {
        applyState(state, value);
    }

    public static void setValue(WalletBridgeHelper state, Object value) {
        applyState(state, value);
    }

    public final void refresh() {
        CollectionsKt.launch(ViewModelKt.getViewModelScope(this), null, null, new EmptyCoroutineLambda(2, null), 3);
    }
}
