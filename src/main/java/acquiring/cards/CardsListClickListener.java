/*
 * A click listener whose action number, fixed at construction, picks the coroutine it launches in
 * the view model's scope: 0 runs CardsEmitTrigger, 1 runs p_2, and any other value runs n_2. The
 * view model is fetched through fragment.d0() on each click rather than stored, and the launched
 * job is not kept.
 */
package acquiring.cards;

import app.support.AppUtilsKt;

import android.view.View;

import cards.CardsEmitTrigger;
import cards.CardsListViewModel;
import cards.n_2;
import cards.p_2;

import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardsListFragment;
import androidx.lifecycle.ViewModelKt;

public final class CardsListClickListener implements View.OnClickListener {
    public final CardsListFragment fragment;
    public final int action;
    public CardsListClickListener(CardsListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CardsListFragment fragment = this.fragment;
        CardsListViewModel viewModel;
        switch (action) {
            case 0: {
                int fragmentCode = CardsListFragment.d0;
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                viewModel = fragment.d0();
                viewModel.getClass();
                // No job is tracked, so repeated clicks each start a separate CardsEmitTrigger
                // coroutine.
                q5.m_2.j0(ViewModelKt.getViewModelScope(viewModel), null, null, new CardsEmitTrigger(viewModel, null), 3);
                return;
            }
            case 1: {
                int fragmentCode = CardsListFragment.d0;
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                viewModel = fragment.d0();
                viewModel.getClass();
                q5.m_2.j0(ViewModelKt.getViewModelScope(viewModel), null, null, new p_2(viewModel, null), 3);
                return;
            }
            default: {
                int fragmentCode = CardsListFragment.d0;
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                viewModel = fragment.d0();
                viewModel.getClass();
                // This is the same n_2 launch that CardDeleteCallback performs for ids other than
                // 0 and 1.
                q5.m_2.j0(ViewModelKt.getViewModelScope(viewModel), null, null, new n_2(viewModel, null), 3);
            }
        }
    }
}
