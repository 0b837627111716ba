/*
 * Coroutine body that runs once for each OrderDetailsEvent sent to the order details sheet and
 * turns it into a UI effect on that sheet. create copies the event into a fresh instance's value
 * field, and invoke runs that instance at once; the body never suspends. Events with their own
 * branch are handled here: setting the bottom sheet state, showing a message bar, launching a
 * location permission request, or showing one of two dialogs. Every other event is handed to the
 * sheet's callbacks function.
 */
package order.details;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.fragment.app.f0_2;

import app.capture.FragmentScopes;
import app.function.BinaryFunction;
import app.function.UnaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import launch.Builders;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;

import ui.binding3.ContentBinding;
import ui.dialogs.AlertDialogKt;
import ui.dialogs.LocationPermissionDialogKt;
import ui.message.MessageBar;

import kotlin.Unit;

import units.Dimens;
import kotlin.ResultKt;

public final class EventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event captured by create until invokeSuspend reads it back.
     */
    public Object value;
    public final OrderDetailsSheet owner;

    public EventHandler(OrderDetailsSheet orderDetailsSheet, Continuation continuation) {
        super(2, continuation);
        this.owner = orderDetailsSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventHandler eventHandler = new EventHandler(this.owner, continuation);
        eventHandler.value = obj;
        return eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance rather than reusing this one, so events never share the
        // value field.
        return ((EventHandler) create((OrderDetailsEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result instead of Unit.
        ResultKt.throwOnFailure(obj);
        OrderDetailsEvent event = (OrderDetailsEvent) this.value;
        OrderDetailsSheet sheet = this.owner;
        UnaryFunction unaryFunction = sheet.callbacks;
        if (event instanceof NavigateBack) {
            // This event changes only the bottom sheet state; the callbacks function is not
            // invoked for it.
            sheet.bottomSheet.setState(5);
        } else {
            f0_2 fragment = sheet.fragment;
            if (event instanceof MessageGiven) {
                StringResource stringResource = ((MessageGiven) event).text;
                ContentBinding contentBinding = sheet.contentBinding;
                // The message text is turned into a String through StringResourceKt.resolve before
                // the bar is made.
                MessageBar messageBar = MessageBar.make(null, contentBinding.root, StringResourceKt.resolve(fragment.U(), stringResource), 0);
                messageBar.anchorTo(contentBinding.root);
                float dpToPx = Dimens.dpToPx(-8);
                messageBar.view.setTranslationY(dpToPx);
                // The bar is anchored and its translation set before show, so it first appears
                // already placed.
                messageBar.show();
            } else if (event instanceof LocationPermissionRequest) {
                // In mode 0 the renderer passes the permission result list on to the view model.
                // The request runs in a coroutine taken from the fragment's scope.
                OrderDetailsRenderer orderDetailsRenderer = new OrderDetailsRenderer(sheet, 0);
                Builders.launch(FragmentScopes.scopeOf(fragment), null, null, new RequestLocationPermission(fragment, orderDetailsRenderer, null), 3);
            } else if (event instanceof LocationPermissionDisabled) {
                LocationPermissionDialogKt.showLocationPermissionDialog(fragment.U(), StringResourceKt.fromNullableInt(R.string.order_details_location_permission_disabled_dialog_message));
            } else if (event instanceof LocationError) {
                LocationError locationError = (LocationError) event;
                StringResource title = locationError.title;
                AlertDialogKt.showAlertDialog(fragment.U(), title, locationError.message, null, 8);
            } else {
                // Fallback: any event without a branch above is left for the sheet's callbacks to
                // handle.
                unaryFunction.invoke(event);
            }
        }
        return Unit.INSTANCE;
    }
}
