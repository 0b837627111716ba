/*
 * One callback class serves five jobs on the payslips fragment, chosen by the branch number given
 * at construction. Branch 0 submits a new item list to the adapter, 1 shows or hides the included
 * layout, 2 drives the swipe-to-refresh indicator, and 3 shows or hides the no-payslips hint. Any
 * other value forwards a string message to the view model. invoke casts its argument to the type
 * that branch expects and returns Unit.
 */
package payslips;

import app.function.UnaryFunction;

import app.payment3.CoroutineFlowUtils;

import app.support.AppUtilsKt;

import android.view.View;

import android.widget.FrameLayout;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import payslips.state.MessageState;

import payslips.state.PayslipsViewModel;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;

public final class PayslipsVisibilityAction extends Lambda implements UnaryFunction {
    /**
     * Fixed for each instance; invoke switches on it, and applyVisibility reuses the same value to
     * pick which view to change.
     */
    public final int branch;
    public final PayslipsFragment fragment;

    public PayslipsVisibilityAction(PayslipsFragment payslipsFragment, int i) {
        super(1);
        this.branch = i;
        this.fragment = payslipsFragment;
    }

    /**
     * Only called from invoke for branches 1 to 3; branch 3 falls into the default case, which
     * targets the hint text view.
     */
    public final void applyVisibility(final boolean flag) {
        // 8 is View.GONE; it is replaced by 0, View.VISIBLE, when flag is true, so a hidden view
        // takes no layout space.
        int goneIfFalse = 8;
        switch (this.branch) {
            case 1: {
                final PayslipsFragment payslipsFragment = this.fragment;
                KProperty[] properties = PayslipsFragment.$$delegatedProperties;
                View view = (FrameLayout) payslipsFragment.getBinding27().includedLayout.rootView;
                AppUtilsKt.checkNotNullExpressionValue(view, "getRoot(...)");
                if (flag) {
                    goneIfFalse = 0;
                }
                view.setVisibility(goneIfFalse);
                return;
            }
            case 2: {
                PayslipsFragment payslipsFragment = this.fragment;
                final KProperty[] properties = PayslipsFragment.$$delegatedProperties;
                // Here the flag does not change visibility: true starts the refresh indicator and
                // false stops it.
                payslipsFragment.getBinding27().swipeRefreshLayout.setRefreshing(flag);
                return;
            }
            default: {
                final PayslipsFragment payslipsFragment = this.fragment;
                KProperty[] properties = PayslipsFragment.$$delegatedProperties;
                View view = payslipsFragment.getBinding27().tvNoPayslipsHint;
                AppUtilsKt.checkNotNullExpressionValue(view, "tvNoPayslipsHint");
                if (flag) {
                    goneIfFalse = 0;
                }
                view.setVisibility(goneIfFalse);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        PayslipsFragment payslipsFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                // The adapter receives the list as given; a null list fails the check above
                // instead.
                payslipsFragment.adapter.submitList(list);
                return unit;
            case 1:
                applyVisibility(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                applyVisibility(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                applyVisibility(((Boolean) obj).booleanValue());
                return unit;
            default:
                // Branch 4 and above: the argument must be a non-null String, or else the cast or
                // the check throws.
                String str = (String) obj;
                AppUtilsKt.checkNotNullParameter(str, "it");
                PayslipsViewModel viewModel = payslipsFragment.getViewModel();
                viewModel.getClass();
                // Passes the view model, the flag true and a new MessageState carrying the message
                // to CoroutineFlowUtils.collectFromSource.
                CoroutineFlowUtils.collectFromSource(viewModel, true, new MessageState(viewModel, str, null));
                return unit;
        }
    }
}
