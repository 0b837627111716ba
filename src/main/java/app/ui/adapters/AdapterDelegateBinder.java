/*
 * A one-argument function that wires two callbacks into a list-item view, choosing the layout by
 * kind. Kind 0 binds the balance card and any other value binds the amount-assist buttons bar.
 * invoke casts its argument to qc.b_2, hands it to bindView and returns Unit. In each branch the
 * value in scope.u is cast to the matching binding class, the two callbacks are attached to two
 * views, and a new object is passed to scope.t.
 */
package app.ui.adapters;

import app.support.a1_2;

import android.widget.Button;

import androidx.cardview.widget.CardView;

import assist.AmountAssistBinding;

import app.adapter.delegates.ItemBinder;

import clicks.ClickListeners;

import databinding.BalanceCardBinding;

import app.adapter.delegates3.ExternalBindingItemFunction;

import dispatch.OrderState;

import kotlin.jvm.internal.Lambda;

import ui.outline.RoundRectOutlineProvider;

import ru.selvotec.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterDelegateBinder extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; it selects the branch in both bindView and invoke.
     */
    public final int kind;
    /**
     * On the balance card this runs for the withdraw button; on the assist bar it runs for the
     * whole-amount card.
     */
    public final kotlin.jvm.functions.Function0 primaryClick;
    /**
     * On the balance card this runs for the replenish button; on the assist bar it runs for the
     * limits-and-commissions card.
     */
    public final kotlin.jvm.functions.Function0 secondaryClick;

    public AdapterDelegateBinder(kotlin.jvm.functions.Function0 primaryClick, kotlin.jvm.functions.Function0 secondaryClick, int kind) {
        super(1);
        this.kind = kind;
        this.primaryClick = primaryClick;
        this.secondaryClick = secondaryClick;
    }

    public final void bindView(qc.b_2 scope) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 secondaryClick = this.secondaryClick;
        kotlin.jvm.functions.Function0 primaryClick = this.primaryClick;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
                // The first argument comes from padding_default and the third is the negated value
                // from outline_bottom_offset. The 0.0F and 14 are passed unchanged.
                RoundRectOutlineProvider outlineProvider =
                        new RoundRectOutlineProvider(
                                a1_2.q(scope.w,
                                        R.dimen.padding_default),
                                0.0F,
                                -1 * a1_2.q(scope.w,
                                        R.dimen.outline_bottom_offset), 14);

                // If the scope does not hold a BalanceCardBinding, this cast throws, so a kind of
                // 0 must be paired with that layout.
                BalanceCardBinding binding = (BalanceCardBinding) scope.u;
                binding.root.setOutlineProvider(outlineProvider);

                Button withdrawButton = binding.withdrawButton;
                Intrinsics.checkNotNullExpressionValue(withdrawButton, "btnBalanceCardWithdraw");

                // Here each callback is wrapped in an OrderState together with a number, whereas
                // the assist-bar branch attaches the callbacks directly.
                ClickListeners.setOnClick(withdrawButton, new OrderState(12, primaryClick));

                Button replenishButton = binding.replenishButton;
                Intrinsics.checkNotNullExpressionValue(replenishButton, "btnBalanceCardReplenish");

                ClickListeners.setOnClick(replenishButton, new OrderState(13, secondaryClick));

                // scope.t receives an ExternalBindingItemFunction built from the scope, passed
                // twice, and 5.
                scope.t(new ExternalBindingItemFunction(scope, scope, 5));
                break;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
                // Every nonzero kind lands here, so the scope must hold an AmountAssistBinding or
                // the cast throws.
                AmountAssistBinding binding1 = (AmountAssistBinding) scope.u;

                CardView wholeAmountCard = binding1.wholeAmount;
                Intrinsics.checkNotNullExpressionValue(wholeAmountCard, "cvAmountAssistButtonsBarWholeAmount");
                ClickListeners.setOnClick(wholeAmountCard, primaryClick);

                CardView limitsCard = binding1.limitsAndCommissions;
                Intrinsics.checkNotNullExpressionValue(limitsCard, "cvAmountAssistButtonsBarLimitsAndCommissions");
                ClickListeners.setOnClick(limitsCard, secondaryClick);

                // This branch passes an ItemBinder built with 21, instead of the balance card's
                // ExternalBindingItemFunction.
                scope.t(new ItemBinder(scope, 21));
                break;
        }
    }

    @Override
    public final Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                bindView((qc.b_2) scope);
                return unit;
            default:
                bindView((qc.b_2) scope);
                return unit;
        }
    }
}
