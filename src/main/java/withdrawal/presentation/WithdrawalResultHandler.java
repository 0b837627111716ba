/*
 * Two-argument handlers for results delivered to the withdrawal fragment; each takes a key string
 * that is only null-checked. Id 0 reads a requisite id from the bundle and starts
 * ResultUnwrapLambda with it. Id 1 reads the wasAction flag and starts ResumeOrNotifyLambda. Any
 * other id takes an Amount, resets error views in the list and starts AmountSelectedAction. Every
 * branch hands its work to the view model as a new collection and returns Unit.
 */
package withdrawal.presentation;

import app.support.AppUtilsKt;

import android.os.Bundle;

import ru.selvotec.component.amount_input.model.Amount;
import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import app.payment3.CoroutineFlowUtils;

import app.util2.CommonHelpersKt;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import app.function.BinaryFunction;

import kotlin.Unit;

public final class WithdrawalResultHandler extends Lambda implements BinaryFunction {

    public final int lambdaId;
    public final WithdrawalFragment fragment;

    public WithdrawalResultHandler(WithdrawalFragment withdrawalFragment, int i) {
        super(2);
        this.lambdaId = i;
        this.fragment = withdrawalFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.lambdaId;
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "bundle");
                WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                // Bundle.getLong returns 0 when the key is absent, so a missing id is passed on as
                // 0 rather than failing.
                long j = bundle.getLong("REQUISITE_ID_RESULT_KEY");
                CoroutineFlowUtils.collectFromSource(viewModel, true, new ResultUnwrapLambda(viewModel, j, null));
                return unit;
            case 1:
                String str2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                AppUtilsKt.checkNotNullParameter(str2, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle2, "bundle");
                WithdrawalViewModel viewModel2 = withdrawalFragment.getViewModel();
                // A missing wasAction key reads as false.
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new ResumeOrNotifyLambda(viewModel2, bundle2.getBoolean("wasAction"), null));
                return unit;
            default:
                String str3 = (String) obj;
                Amount amount = (Amount) obj2;
                AppUtilsKt.checkNotNullParameter(str3, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(amount, "sum");
                KProperty[] propertyRefArr = WithdrawalFragment.propertyDelegates;
                DisposableRecyclerView disposableRecyclerView = withdrawalFragment.getBinding().rvCommonAction;
                AppUtilsKt.requireNotNullNamed(disposableRecyclerView, "rvCommonAction");
                // Error views in the list are reset before the amount is handed to the view model.
                CommonHelpersKt.resetErrorViews(disposableRecyclerView);
                WithdrawalViewModel viewModel3 = withdrawalFragment.getViewModel();
                // getClass() throws NullPointerException for a null view model before any
                // collection starts.
                viewModel3.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel3, true, new AmountSelectedAction(viewModel3, amount, null));
                return unit;
        }
    }
}
