/*
 * Binds an e-mail text field and a send-receipt switch inside a container, and renders EmailState
 * into them. Both views are looked up on first use through EmailViewProvider. They are kept in
 * LazyHolders built with LazyThreadSafetyMode.NONE, so they must be accessed from a single thread.
 * The constructor wires a text watcher, a switch listener and a focus callback. Rendering sets
 * text and visibility and keeps the switch in step with visibility.
 */
package app.email;

import app.support.AppUtilsKt;

import android.animation.LayoutTransition;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.collectflow.Renderer;
import app.function.UnaryFunction;

import callbacks.EmailCallback;

import hilt.HiltViewModelFactory;

import kotlin.LazyThreadSafetyMode;

import lang.LazyHolder;

import listeners.CheckedChangeListener;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

import suspenders.BoolSuspender;

import textwatcher.TextWatcherAdapter;

public final class EmailInputView implements Renderer {
    public final ViewGroup container;
    public final LazyHolder emailInputLazy;
    public final UnaryFunction onEmailChanged;
    public final UnaryFunction onFocusChanged;
    public final LazyHolder sendReceiptSwitch;

    public EmailInputView(LinearLayout container, EmailCallback onEmailChanged, EmailCallback onFocusChanged) {
        // Assigned before any lazy lookup runs, because EmailViewProvider reads container when
        // first invoked.
        this.container = container;
        this.onEmailChanged = onEmailChanged;
        this.onFocusChanged = onFocusChanged;
        this.sendReceiptSwitch = HiltViewModelFactory.lazy(LazyThreadSafetyMode.NONE, new EmailViewProvider(this, 1));
        this.emailInputLazy = HiltViewModelFactory.lazy(LazyThreadSafetyMode.NONE, new EmailViewProvider(this, 0));
        TextWatcherAdapter textWatcher = new TextWatcherAdapter(new EmailFieldCallback(this, 1));
        LayoutTransition layoutTransition = new LayoutTransition();
        // Only the container's own layout changes animate; its parents are left unanimated when it
        // resizes.
        layoutTransition.setAnimateParentHierarchy(false);
        container.setLayoutTransition(layoutTransition);
        // This first access performs the field lookup, before any listener is attached.
        AcqTextFieldView emailView = getEmailView();
        new BoolSuspender().attach(emailView);
        emailView.getEditText().addTextChangedListener(textWatcher);
        Object value = this.sendReceiptSwitch.getValue();
        AppUtilsKt.requireNotNullNamed(value, "getValue(...)");
        ((SwitchCompat) value).setOnCheckedChangeListener(new CheckedChangeListener(3, this));
        // Focus changes use variant 0 of EmailFieldCallback; text edits go through variant 1 in
        // the watcher above.
        getEmailView().setFocusChangeCallback(new EmailFieldCallback(this, 0));
    }

    public final AcqTextFieldView getEmailView() {
        Object value = this.emailInputLazy.getValue();
        AppUtilsKt.requireNotNullNamed(value, "getValue(...)");
        return (AcqTextFieldView) value;
    }

    @Override // app.collectflow.Renderer
    public final void render(Object obj) {
        renderState((EmailState) obj);
    }

    public final void renderState(EmailState state) {
        AppUtilsKt.checkNotNullParameter(state, "state");
        getEmailView().setText(state.email);
        // The field is shown (0, VISIBLE) when the state's show flag is set and hidden (8, GONE)
        // otherwise, whatever the email holds.
        getEmailView().setVisibility(state.isShow ? 0 : 8);
        // The switch ends checked exactly when the field is visible, e.g. isShow false hides the
        // field and unchecks the switch.
        Object value = this.sendReceiptSwitch.getValue();
        AppUtilsKt.requireNotNullNamed(value, "getValue(...)");
        ((SwitchCompat) value).setChecked(getEmailView().getVisibility() == 0);
    }
}
