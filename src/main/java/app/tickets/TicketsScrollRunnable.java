/*
 * Runnable bound to the tickets fragment's recycler view. Kind 0 passes 0 to recyclerView.m0, and
 * any other kind calls recyclerView.R. The View given to the constructor is not stored, and the
 * binding is fetched when run executes, not when the runnable is built.
 */
package app.tickets;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;

public final class TicketsScrollRunnable implements Runnable {
    public final int kind;
    public final TicketsFragment fragment;

    public TicketsScrollRunnable(View view, TicketsFragment ticketsFragment, int i) {
        this.kind = i;
        this.fragment = ticketsFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = TicketsFragment.delegatedProperties;
                this.fragment.getBinding().recyclerView.m0(0);
                break;
            default:
                KProperty[] kPropertyArr2 = TicketsFragment.delegatedProperties;
                this.fragment.getBinding().recyclerView.R();
                break;
        }
    }
}
