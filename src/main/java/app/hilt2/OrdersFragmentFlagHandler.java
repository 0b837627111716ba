/*
 * One-argument callback for OrdersFragment whose kind picks the job. Kinds 0 to 3 push values into
 * the screen: company info into the toolbar helper, a list into the adapter, and booleans into the
 * refresh indicator or the empty-list text. Kinds 4 and 5 answer questions about the adapter item
 * at a given position. Kind 6 and anything above send a menu item or a string to the fragment's
 * view model as a new coroutine block. The fragment is held by reference, so each call works on
 * its binding and adapter as they are at that moment.
 */
package app.hilt2;

import app.company.model.CompanyInfo;
import app.company.toolbar.TaggedHolder;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.payment3.CoroutineFlowUtils;

import android.widget.TextView;

import views.ViewVisibility;


import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenu;

import ui.items.TitleItem;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class OrdersFragmentFlagHandler extends Lambda implements UnaryFunction {

    public final int kind;
    public final OrdersFragment fragment;

    /**
     * Arity 1 given to Lambda matches UnaryFunction; one class serves every kind.
     */
    public OrdersFragmentFlagHandler(OrdersFragment ordersFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = ordersFragment;
    }

    /**
     * Kind 2 sets the refreshing state of swipeRefresh; every other kind, which from invoke means
     * kind 3, shows or hides titleView, named tvOrdersEmpty in the null check.
     */
    public final void applyVisibilityFlag(boolean visible) {
        int kind = this.kind;
        OrdersFragment fragment = this.fragment;
        switch (kind) {
            case 2:
                KProperty[] delegatedProperties = OrdersFragment.delegatedProperties;
                fragment.getBinding().swipeRefresh.setRefreshing(visible);
                return;
            default:
                KProperty[] delegatedProperties5 = OrdersFragment.delegatedProperties;
                TextView emptyView = fragment.getBinding().titleView;
                AppUtilsKt.requireNotNullNamed(emptyView, "tvOrdersEmpty");
                ViewVisibility.setVisible(emptyView, visible);
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        OrdersFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 binds the company info to companyToolbarHelper, which must have been set
                // before this call.
                CompanyInfo companyInfo = (CompanyInfo) object;
                AppUtilsKt.checkNotNullParameter(companyInfo, "it");
                TaggedHolder taggedHolder = fragment.companyToolbarHelper;
                if (taggedHolder != null) {
                    taggedHolder.bindCompanyInfo(companyInfo);
                    return unit;
                }
                // Reached only when companyToolbarHelper is null; throw null ends the branch
                // should throwUninitialized return.
                AppUtilsKt.throwUninitialized("companyToolbarHelper");
                throw null;
            case 1:
                List list = (List) object;
                AppUtilsKt.checkNotNullParameter(list, "it");
                // Kind 1 replaces the adapter's items with the given list.
                fragment.adapter.setItems(list);
                return unit;
            case 2:
                applyVisibilityFlag(((Boolean) object).booleanValue());
                return unit;
            case 3:
                applyVisibilityFlag(((Boolean) object).booleanValue());
                return unit;
            // Kind 4 reports whether the adapter item at the position is a TitleItem; getOrNull
            // yields null outside the list, so position 5 in a three-item list gives false instead
            // of an exception.
            case 4:
                int intValue = ((Number) object).intValue();
                List items = fragment.adapter.getItems();
                AppUtilsKt.requireNotNullNamed(items, "getItems(...)");
                return Boolean.valueOf(CollectionsKt.getOrNull(items, intValue) instanceof TitleItem);
            case 5:
                int intValue2 = ((Number) object).intValue();
                List items2 = fragment.adapter.getItems();
                AppUtilsKt.requireNotNullNamed(items2, "getItems(...)");
                // Kind 5 applies the same test but returns 8 for a TitleItem and 16 otherwise,
                // out-of-range positions included.
                return Integer.valueOf(CollectionsKt.getOrNull(items2, intValue2) instanceof TitleItem ? 8 : 16);
            case 6:
                OrdersMenu ordersMenuItem$OrdersMenu = (OrdersMenu) object;
                AppUtilsKt.checkNotNullParameter(ordersMenuItem$OrdersMenu, "it");
                OrdersViewModel viewModel = fragment.getViewModel();
                // getClass() throws NullPointerException here if getViewModel returned null,
                // before any block is built.
                viewModel.getClass();
                // Kind 6 hands the chosen menu item to MenuNavigationContinuation.
                CoroutineFlowUtils.collectFromSource(viewModel, true, new MenuNavigationContinuation(ordersMenuItem$OrdersMenu, null));
                return unit;
            default:
                String str = (String) object;
                AppUtilsKt.checkNotNullParameter(str, "it");
                OrdersViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getClass();
                // Any kind from 7 up treats the argument as a string and passes it with the view
                // model to SelectOrderContinuation.
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new SelectOrderContinuation(viewModel2, str, null));
                return unit;
        }
    }
}
