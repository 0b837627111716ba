/*
 * Lambda whose kind picks what it builds. Kind 0 checks that the fragment's factory is set, reads
 * the tickets and winners lists from the fragment and creates a CompetitionTicketsViewModel. Any
 * other kind wraps a new kind-0 instance in a LazyProvider, so the view-model is built only when
 * that provider asks for it.
 */
package app.sync;

import app.company.model.LazyProvider;
import app.function.NullaryFunction;
import app.mapping.PushSdkAdapter;
import app.support.AppUtilsKt;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_competition.presentation.tickets.CompetitionTicketsFragment;

public final class TicketsViewModelFactory extends Lambda implements NullaryFunction {
    public final int kind;
    public final CompetitionTicketsFragment fragment;

    public TicketsViewModelFactory(CompetitionTicketsFragment competitionTicketsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = competitionTicketsFragment;
    }

    @Override
    public final Object invoke() {

        CompetitionTicketsFragment fragment = this.fragment;
        switch(kind) {
            default:
                // Each call here makes a fresh kind-0 factory for the same fragment.
                return new LazyProvider(new TicketsViewModelFactory(fragment, 0));
            case 0:
                // The fragment's viewModelFactory must be set before this runs. If it is missing,
                // throwUninitialized reports it under the name "assistedFactory".
                if(fragment.viewModelFactory == null) {
                    AppUtilsKt.throwUninitialized("assistedFactory");
                    throw null;
                }
                // The tickets list is required; without it, creation stops with
                // IllegalArgumentException.
                ArrayList<String> tickets = fragment.T().getStringArrayList("tickets");
                if(tickets == null) {
                    throw new IllegalArgumentException("argument `tickets` must be provided");
                }
                List winners = fragment.T().getStringArrayList("winners");
                // Winners are optional. A missing list becomes empty, and the view-model then
                // holds only plain ticket items.
                if(winners == null) {
                    winners = Collections.emptyList();
                }

                return new CompetitionTicketsViewModel(tickets, winners, new PushSdkAdapter(0));
        }
    }
}
