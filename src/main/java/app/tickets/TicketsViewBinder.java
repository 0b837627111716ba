/*
 * Applies one value at a time to the tickets fragment, with kind choosing how. Kind 0 takes a list
 * for the adapter, 1 a LoadingState for the refresh spinner and loading overlay, 2 and 3 a Boolean
 * flag, and any other kind a search string for the view model. Every branch returns Unit.
 */
package app.tickets;


import android.widget.FrameLayout;
import android.widget.TextView;

import app.support.tickets.SearchCoroutine;
import app.support.tickets.TicketsViewModel;

import java.util.List;

import kotlin.reflect.KProperty;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class TicketsViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TicketsFragment fragment;

    public TicketsViewBinder(TicketsFragment ticketsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = ticketsFragment;
    }

    // Kind 2 toggles the tickets absence hint, any other kind the ticket creation button
    public final void applyFlag(boolean value) {
        // Re-reads kind, so invoke can send both kinds 2 and 3 here with no argument telling them
        // apart.
        int i = this.kind;
        TicketsFragment ticketsFragment = this.fragment;
        switch (i) {
            case 2:
                KProperty[] kPropertyArr = TicketsFragment.delegatedProperties;
                TextView textView = ticketsFragment.getBinding().tvTicketsAbsence;
                Intrinsics.checkNotNullExpressionValue(textView, "tvTicketsAbsence");
                c0.f_2.u0(textView, value);
                break;
            default:
                KProperty[] kPropertyArr2 = TicketsFragment.delegatedProperties;
                ticketsFragment.getBinding().btnCreateTicket.setEnabled(value);
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        TicketsFragment ticketsFragment = this.fragment;
        boolean z = true;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list goes to adapter.q along with a new i_2 built from 6 and the fragment.
                ticketsFragment.adapter.q(list, new com.google.android.material.textfield.i_2(6, ticketsFragment));
                break;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] kPropertyArr = TicketsFragment.delegatedProperties;
                // The swipe spinner shows only for REFRESHING; LOADING and LIGHT_LOADING drive the
                // overlay flag instead.
                ticketsFragment.getBinding().swipeRefreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout rootLayout = ticketsFragment.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                LoadingState loadingState2 = LoadingState.LOADING;
                // z starts true and stays true only for LOADING or LIGHT_LOADING; REFRESHING, for
                // example, sets it false.
                if (loadingState != loadingState2) {
                    if (loadingState != LoadingState.LIGHT_LOADING) {
                        z = false;
                    }
                }
                c0.f_2.u0(rootLayout, z);
                // Every state except full LOADING, LIGHT_LOADING included, makes the overlay's
                // background transparent. LOADING leaves the background as it is.
                if (loadingState != loadingState2) {
                    ticketsFragment.getBinding().loadingLayout.rootView.setBackgroundResource(R.color.transparent);
                    break;
                }
                break;
            case 2:
                // Unboxing the cast Boolean throws NullPointerException if the value is null.
                applyFlag((Boolean) obj);
                break;
            case 3:
                applyFlag((Boolean) obj);
                break;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                TicketsViewModel viewModel = ticketsFragment.getViewModel();
                viewModel.getClass();
                // Each string value builds a new SearchCoroutine, which is passed to zd0.q_2.t
                // along with the view model and true.
                zd0.q_2.t(viewModel, true, new SearchCoroutine(str, null));
                break;
        }
        return unit;
    }
}
