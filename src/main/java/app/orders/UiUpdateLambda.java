/*
 * Each instance acts on one kind of value, fixed by classId. With 0 it renders an order list, with
 * 1 it reflects a LoadingState in the swipe-refresh and progress views, and with any other value
 * it treats the argument as a String and passes it, wrapped in a SelectOrderContinuation for the
 * fragment's view model, to zd0.q_2.t. Each branch casts the argument to its expected type, so a
 * mismatched classId and value throws ClassCastException; every branch returns Unit.
 */
package app.orders;


import android.widget.FrameLayout;
import android.widget.TextView;

import fragments.FragmentCompanion;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

import views.ViewVisibility;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateLambda extends Lambda implements Function1 {
    public final int classId;
    public final OrdersFragment2 fragment;

    public UiUpdateLambda(OrdersFragment2 ordersFragment2, int i) {
        super(1);
        this.classId = i;
        this.fragment = ordersFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        OrdersFragment2 ordersFragment2 = this.fragment;
        // classId selects which fragment observer this instance acts as
        switch (i) {
            case 0:
                final List list = (List) obj;
                ordersFragment2.adapter.q(list, new com.google.android.material.textfield.i_2(11, ordersFragment2));
                TextView textView = ordersFragment2.getBinding().tvUserOrdersPageEmpty;
                Intrinsics.checkNotNullExpressionValue(textView, "tvUserOrdersPageEmpty");
                // The empty-state text shows only for a non-null empty list; a null list hides it,
                // just as a non-empty list does.
                ViewVisibility.setVisible(textView, list != null && list.isEmpty());
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                FragmentCompanion companion = OrdersFragment2.Companion;
                // REFRESHING turns on the swipe spinner and LOADING shows the progress layout, so
                // at most one of them is on at a time; LOADED hides both.
                ordersFragment2.getBinding().srlUserOrdersPage.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout frameLayout = ordersFragment2.getBinding().layoutUserOrdersPageProgress.rootLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                ViewVisibility.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                OrdersViewModel viewModel = ordersFragment2.getViewModel();
                viewModel.getClass();
                zd0.q_2.t(viewModel, true, new SelectOrderContinuation(viewModel, str));
                return unit;
        }
    }
}
