/*
 * Coroutine body that routes one bottom menu selection to a view-model action, given the menu's
 * request id and the chosen item. Each run launches at most one follow-up action through
 * CoroutineFlowUtils.collectFromSource and returns Unit without suspending. A selection from the
 * requisite-type menu goes to MenuItemSelectedAction. For a per-requisite menu, whose request id
 * is the requisite's numeric id, the item id picks UnwrapLoadResult for set-default or
 * ValueEmitter for delete.
 */
package requisites2;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import kotlin.Unit;
import kotlin.ResultKt;

public final class BottomMenuResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomMenuSelectableItem item;
    public final String requestId;
    public final RequisitesViewModel viewModel;

    public BottomMenuResultHandler(String str, RequisitesViewModel requisitesViewModel, BottomMenuSelectableItem bottomMenuSelectableItem, Continuation continuation) {
        super(2, continuation);
        this.requestId = str;
        this.viewModel = requisitesViewModel;
        this.item = bottomMenuSelectableItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BottomMenuResultHandler(this.requestId, this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the
        // StateResolver argument is only cast, never kept.
        BottomMenuResultHandler bottomMenuResultHandler = (BottomMenuResultHandler) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bottomMenuResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The type-menu id is checked first so that its non-numeric request id never reaches
        // Long.parseLong below.
        boolean equalsNullable = AppUtilsKt.equalsNullable(this.requestId, "MENU_REQUISITE_TYPE_REQUEST_ID");
        BottomMenuSelectableItem bottomMenuSelectableItem = this.item;
        RequisitesViewModel requisitesViewModel = this.viewModel;
        if (equalsNullable) {
            requisitesViewModel.getClass();
            CoroutineFlowUtils.collectFromSource(requisitesViewModel, true, new MenuItemSelectedAction(bottomMenuSelectableItem, requisitesViewModel, null));
        } else {
            requisitesViewModel.getClass();
            // Any other request id is the id of the requisite the menu was opened for.
            long parseLong = Long.parseLong(this.requestId);
            // Long.parseLong throws NumberFormatException for an id that is neither the type-menu
            // id nor a decimal number; for example, "42" becomes 42L.
            String str = bottomMenuSelectableItem.id;
            // Item ids other than set-default and delete fall through both branches, so nothing is
            // launched.
            if (AppUtilsKt.equalsNullable(str, "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID")) {
                CoroutineFlowUtils.collectFromSource(requisitesViewModel, true, new UnwrapLoadResult(requisitesViewModel, parseLong, null));
            } else if (AppUtilsKt.equalsNullable(str, "MENU_REQUISITE_DELETE_REQUEST_ID")) {
                CoroutineFlowUtils.collectFromSource(requisitesViewModel, true, new ValueEmitter(parseLong, null));
            }
        }
        return Unit.INSTANCE;
    }
}
