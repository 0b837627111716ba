/*
 * Coroutine body that turns one AddressEffect into what the LayoutFragment shows. Connection,
 * server, BaseError and unknown effects each get a snackbar with a fixed text. An error event gets
 * a snackbar with its own text and may pop the back stack, a validation error marks or clears
 * field errors, and the circuit breaker opens a dialog. create stores the effect in a fresh
 * instance, and invoke runs it at once.
 */
package app.company.model;

import android.view.View;
import android.view.ViewGroup;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ui.dialogs.AlertDialogKt;

import ru.selvotec.R;
import ru.selvotec.core.presentation.ErrorEvent;
import ru.selvotec.core.view.error.ProcessInputResult;
import ru.selvotec.core_utils.StringResourceKt;

import errors.AddressEffect;
import errors.BaseError;
import errors.CircuitBreakerError;
import errors.ConnectionFailed;
import errors.ServerErrorOccurred;
import errors.SomeErrorOccurred;
import errors.UnknownErrorOccurred;
import errors.ValidationErrorOccurred;

import app.util2.CommonHelpersKt;

import snackbar.SnackbarHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; left null, no instanceof check matches and nothing is shown.
     */
    public Object event;
    public final LayoutFragment layoutFragment;

    public EventCollector(LayoutFragment layoutFragment, Continuation continuation) {
        super(2, continuation);
        this.layoutFragment = layoutFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each effect gets its own instance, so handling one effect never overwrites another
        // effect's stored value.
        EventCollector eventFlow = new EventCollector(this.layoutFragment, continuation);
        eventFlow.event = obj;
        return eventFlow;
    }

    @Override
    public final Object invoke(Object addressEffect, Object continuation) {
        // Any argument that is not an AddressEffect throws ClassCastException here; Unit is passed
        // on as the result, which throwOnFailure lets through.
        return ((EventCollector) create((AddressEffect) addressEffect, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AddressEffect addressEffect = (AddressEffect) this.event;
        LayoutFragment layoutFragment = this.layoutFragment;
        // The checks run top down and the first match wins, so an effect type that extends a type
        // listed earlier takes that earlier branch.
        if (addressEffect instanceof ConnectionFailed) {
            SnackbarHelper.INSTANCE.show(layoutFragment.S(), layoutFragment.n(R.string.no_internet_error), false, null);
        } else if (addressEffect instanceof ServerErrorOccurred) {
            SnackbarHelper.INSTANCE.show(layoutFragment.S(), layoutFragment.n(R.string.error_server), false, null);
        } else if (addressEffect instanceof BaseError) {
            // A BaseError that none of the checks above caught shows the unsupported-version text.
            SnackbarHelper.INSTANCE.show(layoutFragment.S(), layoutFragment.n(R.string.error_version_unsupported), false, null);
        } else if (addressEffect instanceof UnknownErrorOccurred) {
            SnackbarHelper.INSTANCE.show(layoutFragment.S(), layoutFragment.n(R.string.empty_data_error), false, null);
        } else if (addressEffect instanceof SomeErrorOccurred) {
            SomeErrorOccurred someErrorOccurred = (SomeErrorOccurred) addressEffect;
            layoutFragment.getClass();
            AddressDraft event = someErrorOccurred.errorEvent;
            Intrinsics.checkNotNullParameter(event, "it");
            // Title and message are joined by one space, e.g. title "Error" and message "Try
            // later" show "Error Try later".
            SnackbarHelper.showDefaultMessage(layoutFragment.S(), event.title + " " + event.message);
            // Only the Back action leaves the screen; any other action just shows the message.
            if (event.action == ErrorEvent.Action.Back) {
                layoutFragment.navController().popBackStack();
            }
        } else if (addressEffect instanceof ValidationErrorOccurred) {
            ValidationErrorOccurred validationErrorOccurred = (ValidationErrorOccurred) addressEffect;
            List list = validationErrorOccurred.fields;
            // The fallback text is resolved up front; if it resolves to an empty string, no
            // fallback snackbar can appear later.
            String fallbackMsg = StringResourceKt.resolve(layoutFragment.U(), validationErrorOccurred.fallbackMsg);
            View findViewById = layoutFragment.S().findViewById(android.R.id.content);
            boolean hasBinding;
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ViewGroup view = (ViewGroup) findViewById;
            Intrinsics.checkNotNullParameter(list, "fields");
            Intrinsics.checkNotNullParameter(fallbackMsg, "fallbackMessage");
            // With no view in G, a validation error shows nothing at all.
            hasBinding = layoutFragment.G != null;
            if (hasBinding) {
                // An empty field list clears earlier error marks under the content view rather
                // than placing new ones.
                boolean isEmpty = list.isEmpty();
                if (isEmpty) {
                    View findViewById2 = layoutFragment.S().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                    CommonHelpersKt.resetErrorViews((ViewGroup) findViewById2);
                } else {
                    ProcessInputResult validateFields = CommonHelpersKt.validateFields(list, view);
                    // The fallback is shown only when no field error could be placed, because
                    // there was no validation error or no matching field, and the text is not
                    // empty. Fields that were found and marked show no snackbar.
                    if ((validateFields == ProcessInputResult.NO_VALIDATION_ERROR || validateFields == ProcessInputResult.NOT_FOUND) && fallbackMsg.length() > 0) {
                        SnackbarHelper.INSTANCE.show(layoutFragment.S(), fallbackMsg, false, null);
                    }
                }
            }
        } else if (addressEffect instanceof CircuitBreakerError) {
            // The circuit breaker alone opens a dialog, with title and message taken from string
            // resources.
            AlertDialogKt.showAlertDialog(layoutFragment.U(), org.spongycastle.crypto.digests.a_2.w(R.string.circuit_breaker_error_title), StringResourceKt.fromNullableInt(new Integer(R.string.circuit_breaker_error_message)), null, 8);
        }
        // Every branch returns Unit, as does an effect that matches none, and the body never
        // suspends.
        return kotlin.Unit.INSTANCE;
    }
}
