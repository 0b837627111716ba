/*
 * A single-argument callback whose id, fixed at construction, picks what it does with its argument
 * and with the fragment's view model, which it gets through fragment.d0() on every call. Ids 0 and
 * 1 take an a_2 card value and pass it to handleDeletedCard. Any other id takes a w_2 receiver and
 * launches n_2 in the view model's scope. Every path returns Unit.
 */
package acquiring.cards;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardsListFragment;
import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.ScreenMode;

import app.dispatch.w_2;

import cards.CardListCollector;
import cards.CardLoadFlow;
import cards.CardsListViewModel;
import cards.n_2;

import tc0.a_2;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class CardDeleteCallback extends Lambda implements UnaryFunction {
    public final CardsListFragment fragment;
    public final int id;
    public CardDeleteCallback(CardsListFragment fragment, int id) {
        super(1);
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Id 0 starts a CardLoadFlow coroutine and keeps its job in viewModel.j. Any other id starts a
     * CardListCollector and keeps no job. Both first reject a null card.
     */
    public final void handleDeletedCard(a_2 deletedCard) {
        int id = this.id;
        CardsListFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                AppUtilsKt.checkNotNullParameter(deletedCard, "it");
                int fragmentCode = CardsListFragment.d0;
                CardsListViewModel viewModel = fragment.d0();
                viewModel.getClass();
                zi.a_2 job = viewModel.j;
                // Start a new job only when none is running.
                if (job == null || !job.isActive()) {
                    // Saving the job in j is what lets the check above skip a second card while
                    // the first is still being handled.
                    viewModel.j = q5.m_2.j0(ViewModelKt.getViewModelScope(viewModel), null, null, new CardLoadFlow(viewModel, deletedCard, null), 3);
                }
                return;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(deletedCard, "it");
                int fragmentCode = CardsListFragment.d0;
                CardsListViewModel viewModel = fragment.d0();
                viewModel.getClass();
                // In any mode other than PAYMENT the card is ignored and nothing starts.
                if (((ReplenishmentViewModel) viewModel.k.getValue()).a == ScreenMode.PAYMENT) {
                    q5.m_2.j0(ViewModelKt.getViewModelScope(viewModel), null, null, new CardListCollector(viewModel, deletedCard, null), 3);
                }
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        CardsListFragment fragment = this.fragment;
        switch (id) {
            case 0:
                handleDeletedCard((a_2) p1);
                return unit;
            case 1:
                handleDeletedCard((a_2) p1);
                return unit;
            default:
                w_2 addCallback = (w_2) p1;
                AppUtilsKt.checkNotNullParameter(addCallback, "$this$addCallback");
                int fragmentCode = CardsListFragment.d0;
                CardsListViewModel viewModel = fragment.d0();
                viewModel.getClass();
                // No job is kept, so every call starts its own n_2 coroutine.
                q5.m_2.j0(ViewModelKt.getViewModelScope(viewModel), null, null, new n_2(viewModel, null), 3);
                return unit;
        }
    }
}
