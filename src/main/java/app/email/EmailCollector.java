/*
 * Applies e-mail input state, as emitted by flows, to an EmailInputFragment, with the branch fixed
 * by variant. Variant 0 toggles whether the field is enabled. Variant 1 writes text, cursor and
 * error highlight into the field, then pushes validity and text into the host
 * PaymentByCardFragment's state flow. Any other variant consumes one-shot events that hide the
 * keyboard, clear focus or request focus. Every branch returns Unit without suspending.
 */
package app.email;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.i0_2;

import kotlin.coroutines.Continuation;

import events.OneTimeEvent;

import flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import paymentstate.PaymentByCardViewState;

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment;
import ru.tinkoff.acquiring.sdk.redesign.payment.ui.PaymentByCardFragment;
import ru.tinkoff.acquiring.sdk.smartfield.AcqEditText;

import inputstate.EmailInputState;
import inputstate.OneTimeEventState;

import lang.Triple;
import kotlin.Unit;

public final class EmailCollector implements FlowCollector {
    /**
     * Set once per collector; each flow needs the variant matching its value type, or the cast of
     * the emitted value fails.
     */
    public final int variant;
    public final EmailInputFragment fragment;

    public EmailCollector(EmailInputFragment emailInputFragment, int variant) {
        this.variant = variant;
        this.fragment = emailInputFragment;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object confirmed = null;
        boolean requested = true;
        EmailInputFragment emailInputFragment = this.fragment;
        // 0: enabled state, 1: text, cursor and error state, otherwise: one-time keyboard and focus events
        switch (this.variant) {
            case 0:
                EmailInputState emailInputState = (EmailInputState) obj;
                emailInputFragment.e0().getEditText().setEnabled(emailInputState.emailEnabled);
                return unit;
            case 1:
                // The triple is read as text, cursor index, error flag; a value of another shape
                // fails with ClassCastException.
                Triple triple = (Triple) obj;
                String component1 = (String) triple.first;
                int intValue = ((Number) triple.second).intValue();
                boolean booleanValue = (Boolean) triple.third;
                AcqEditText editText = emailInputFragment.e0().getEditText();
                editText.setText(component1);
                // The cursor is placed after the new text is set, so the index refers to that text
                // and must not exceed its length.
                editText.setSelection(intValue);
                emailInputFragment.e0().setErrorHighlighted(booleanValue);
                // The text pushed to the host is read back from the field, not taken from the
                // triple, and null becomes an empty string.
                String text = emailInputFragment.e0().getText();
                if (text == null) {
                    text = "";
                }
                // Validity is the inverse of the error flag: an error-highlighted field reports
                // invalid.
                boolean valid = !booleanValue;
                // The host is the parent fragment w when set, otherwise the value from f(); with
                // neither, the host update is skipped.
                f0_2 parent = emailInputFragment.w;
                Object listenerHost = parent;
                if (parent == null) {
                    i0_2 activity = emailInputFragment.f();
                    listenerHost = activity;
                    if (activity == null) {
                        listenerHost = null;
                    }
                }
                // A non-null host is cast to LocationDataEvent and then to PaymentByCardFragment,
                // so any other host type fails with ClassCastException.
                LocationDataEvent locationDataEvent = (LocationDataEvent) listenerHost;
                if (locationDataEvent != null) {
                    MutableStateFlow stateFlow = ((PaymentByCardFragment) locationDataEvent).f0().l;
                    Object stateValue;
                    // Retries until compareAndSet succeeds, so a change another writer makes
                    // between the read and the write is rebuilt on, not overwritten.
                    do {
                        stateValue = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(stateValue, PaymentByCardViewState.copy$default((PaymentByCardViewState) stateValue, false, null, null, null, false, valid, false, text, null, 3519)));
                }
                return unit;
            default:
                // Each event is consumed by reading its content and setting it to null, so
                // collecting the same state again does not repeat the action; only TRUE content
                // triggers it.
                OneTimeEventState oneTimeEventState = (OneTimeEventState) obj;
                OneTimeEvent oneTimeEvent = oneTimeEventState.hideEmailInputKeyboard;
                if (oneTimeEvent != null) {
                    Object content = oneTimeEvent.content;
                    oneTimeEvent.content = null;
                    Boolean bool = (Boolean) content;
                    if (bool != null && (bool.booleanValue() ? bool : null) != null) {
                        emailInputFragment.e0().b.a();
                    }
                }
                OneTimeEvent oneTimeEvent2 = oneTimeEventState.clearEmailInputFocus;
                if (oneTimeEvent2 != null) {
                    Object content2 = oneTimeEvent2.content;
                    oneTimeEvent2.content = null;
                    Boolean bool2 = (Boolean) content2;
                    if (bool2 != null && (bool2.booleanValue() ? bool2 : null) != null) {
                        emailInputFragment.e0().b();
                    }
                }
                OneTimeEvent oneTimeEvent3 = oneTimeEventState.requestEmailInputFocus;
                if (oneTimeEvent3 != null) {
                    Object content3 = oneTimeEvent3.content;
                    oneTimeEvent3.content = null;
                    Boolean bool3 = (Boolean) content3;
                    // Example: TRUE keeps requested true, so confirmed becomes TRUE and focus is
                    // requested; FALSE or null clears requested, so confirmed stays null and
                    // nothing happens.
                    if (bool3 == null || !bool3.booleanValue()) {
                        requested = false;
                    }
                    if (requested) {
                        confirmed = bool3;
                    }
                    if (confirmed != null) {
                        emailInputFragment.e0().requestFocus();
                    }
                }
                return unit;
        }
    }
}
