/*
 * Single-argument callbacks for the withdrawal fragment, chosen by id. They give spacing for an
 * adapter position, submit a new item list, apply the button state to the action button, toggle
 * the loading overlay, or start a WithdrawalLoadLambda collection. Each branch casts the argument
 * to the type it expects, so an instance must be fed values of that type.
 */
package withdrawal.presentation;

import app.support.AppUtilsKt;

import android.widget.FrameLayout;

import java.util.List;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import app.function.UnaryFunction;

import app.payment3.CoroutineFlowUtils;


import kotlin.jvm.internal.Lambda;

import layout.NoSpacing;
import layout.Sides;

import kotlin.reflect.KProperty;

import ui.items.EmptyTextItem;
import ui.items.EnabledItem;
import ui.items.SumInputItem;
import ui.items.TextItemBase;

import views.ViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class WithdrawalListLambda extends Lambda implements UnaryFunction {

    public final int lambdaId;
    public final WithdrawalFragment fragment;

    public WithdrawalListLambda(WithdrawalFragment withdrawalFragment, int i) {
        super(1);
        this.lambdaId = i;
        this.fragment = withdrawalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.lambdaId;
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                List items = withdrawalFragment.adapter.differ.items;
                AppUtilsKt.requireNotNullNamed(items, "getItems(...)");
                // An out-of-range position yields null and so falls through to NoSpacing, like any
                // item that is not a SumInputItem.
                Object obj2 = CollectionsKt.getOrNull(items, intValue);
                if (obj2 instanceof SumInputItem) {
                    // Only sum input rows get Sides, built from the margin_l dimension resolved
                    // against the fragment.
                    return new Sides(0, com.google.android.play.core.appupdate.b_2.j(R.dimen.margin_l, withdrawalFragment), 0, 13, 0);
                }
                return NoSpacing.INSTANCE;
            case 1:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                withdrawalFragment.adapter.submitList(list);
                return unit;
            case 2:
                TextItemBase textItemBase = (TextItemBase) obj;
                AppUtilsKt.checkNotNullParameter(textItemBase, "it");
                KProperty[] propertyRefArr = WithdrawalFragment.propertyDelegates;
                // The button is enabled only for an EnabledItem. It shows its empty state only
                // when the item equals EmptyTextItem.EMPTY, and its text is resolved from the
                // item's text in either case.
                withdrawalFragment.getBinding().actionButton.setEnabled(textItemBase instanceof EnabledItem);
                withdrawalFragment.getBinding().actionButton.setEmptyState(AppUtilsKt.equalsNullable(textItemBase, EmptyTextItem.EMPTY));
                withdrawalFragment.getBinding().actionButton.setText(StringResourceKt.resolve(withdrawalFragment.U(), textItemBase.getText()));
                return unit;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] propertyRefArr2 = WithdrawalFragment.propertyDelegates;
                FrameLayout root = withdrawalFragment.getBinding().loadingView.root;
                AppUtilsKt.requireNotNullNamed(root, "getRoot(...)");
                // The overlay root is required to be non-null, then shown or hidden to match the
                // boolean.
                ViewUtils.setVisible(root, booleanValue);
                return unit;
            default:
                ((Number) obj).longValue();
                WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel, true, (resolver, completion) -> WithdrawalLoadLambdaKt.invoke(new WithdrawalLoadLambda(), resolver, completion));
                return unit;
        }
    }
}
