/*
 * Numbered state transitions for the withdrawal screen, plus one view-binding factory, behind a
 * single-argument function. invoke sends ids 0 to 9 to reduce. reduce null-checks the context and
 * builds a new WithdrawalState from the context's current state through WithdrawalState.copy,
 * changing one field and keeping the rest. Ids 0 and 5 replace the button state, ids 1, 3, 6 and 8
 * set isLoading to true, and ids 2, 4, 7 and 9 set it to false.
 */
package withdrawal.presentation;

import app.support.AppUtilsKt;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResourceKt;

import app.context.SimpleContext;

import app.ui.binding.CommonRvActionBinding;

import kotlin.jvm.internal.Lambda;

import ui.items.DisabledItem;
import ui.items.EmptyTextItem;

import app.function.UnaryFunction;

public final class StateReducer extends Lambda implements UnaryFunction {

    /**
     * Selects the transition. The ten static instances use ids 0 to 9, so only an instance built
     * with another id reaches the binding branch in invoke.
     */
    public final int lambdaId;

    public static final StateReducer initTitle = new StateReducer(0);
    public static final StateReducer showLoading = new StateReducer(1);
    public static final StateReducer hideLoading = new StateReducer(2);
    public static final StateReducer showLoadingAgain = new StateReducer(3);
    public static final StateReducer hideLoadingAgain = new StateReducer(4);
    public static final StateReducer setButtonState = new StateReducer(5);
    public static final StateReducer showLoadingThird = new StateReducer(6);
    public static final StateReducer hideLoadingThird = new StateReducer(7);
    public static final StateReducer showLoadingFourth = new StateReducer(8);
    public static final StateReducer hideLoadingFourth = new StateReducer(9);

    public StateReducer(int i) {
        super(1);
        this.lambdaId = i;
    }

    /**
     * Expects a SimpleContext whose state is a WithdrawalState. Any other state type fails the
     * cast.
     */
    public final WithdrawalState reduce(SimpleContext simpleContext) {
        switch (this.lambdaId) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 11 is 1+2+8, so items, companyName and isLoading are kept and only
                // buttonState changes, to a disabled item showing the action title. The false
                // argument is ignored.
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null,
                        new DisabledItem(StringResourceKt.fromRes(R.string.withdrawal_action_title)), false, 11);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7 is 1+2+4, so items, companyName and buttonState are kept and isLoading
                // takes the passed true.
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
            case 3:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
            case 4:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
            case 5:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Same mask 11 as id 0, but the button becomes EmptyTextItem.EMPTY.
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, EmptyTextItem.EMPTY, false, 11);
            case 6:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
            case 7:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
            case 8:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
            // Reached by id 9 from invoke. Like ids 2, 4 and 7, it sets isLoading to false.
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        if (i == 0) {
            return reduce((SimpleContext) obj);
        }
        if (i == 1) {
            return reduce((SimpleContext) obj);
        }
        if (i == 2) {
            return reduce((SimpleContext) obj);
        }
        if (i == 3) {
            return reduce((SimpleContext) obj);
        }
        if (i == 4) {
            return reduce((SimpleContext) obj);
        }
        if (i == 5) {
            return reduce((SimpleContext) obj);
        }
        if (i == 6) {
            return reduce((SimpleContext) obj);
        }
        if (i == 7) {
            return reduce((SimpleContext) obj);
        }
        if (i == 8) {
            return reduce((SimpleContext) obj);
        }
        if (i == 9) {
            return reduce((SimpleContext) obj);
        }
        // any other id binds the fragment's view
        androidx.fragment.app.f0_2 fragment = (androidx.fragment.app.f0_2) obj;
        AppUtilsKt.checkNotNullParameter(fragment, "fragment");
        return CommonRvActionBinding.bind(fragment.V());
    }
}
