/*
 * Coroutine body run when an item is chosen from a bottom menu. It acts only when the menu key
 * equals "MENU_REQUISITE_TYPE_REQUEST_ID", the fixed request id of NavigatedToBottomMenu. In that
 * case it starts a StackBuilder block on the view model with the chosen item; any other key
 * finishes with Unit and has no effect.
 */
package requisites.popup;

import kotlin.jvm.functions.Function2;
import app.support.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment3.CoroutineFlowUtils;

import app.function.BinaryFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import kotlin.ResultKt;

public final class SelectMenuItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String menuKey;
    public final AddressFormState viewModel;
    public final BottomMenuSelectableItem selectedItem;

    public SelectMenuItemSuspend(String menuKey, AddressFormState viewModel, BottomMenuSelectableItem selectedItem, Continuation completion) {
        super(2, completion);
        this.menuKey = menuKey;
        this.viewModel = viewModel;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets a new instance carrying the same key, view model and item, bound to
        // the caller's completion.
        return new SelectMenuItemSuspend(menuKey, viewModel, selectedItem, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectMenuItemSuspend) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);

        if (AppUtilsKt.equalsNullable(menuKey, "MENU_REQUISITE_TYPE_REQUEST_ID")) {
          AddressFormState vm = viewModel;
          vm.getClass();
          // The block is handed off through collectFromSource, and this body returns Unit without
          // suspending on it.
          CoroutineFlowUtils.collectFromSource(vm, true, new StackBuilder(selectedItem, vm, null));
        }

        return Unit.INSTANCE;
    }
}
