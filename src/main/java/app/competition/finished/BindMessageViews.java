/*
 * Writes one piece of finished-competition state into an ImageToolbarBinding: either a resolved
 * text into subtitleView or the user's winning tickets into
 * tvCompetitionFinishedUserWinningTickets. The captured fragment resolves the text and also goes
 * into the ScreenStateReducer that is used when the tickets are rendered. Each call returns Unit.
 */
package app.competition.finished;


import app.ui.binding2.ImageToolbarBinding;

import android.widget.TextView;

import androidx.fragment.app.f0_2;

import c0.f_2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import reducers.ScreenStateReducer;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_competition.presentation.finished.CompetitionFinishedFragment;

import kotlin.Unit;
import yf.q_2;
import kotlin.jvm.internal.Intrinsics;

// kind selects the bound value: 0 the message title, otherwise the user's winning tickets.
public final class BindMessageViews extends Lambda implements Function1 {
    public final int kind;
    public final ImageToolbarBinding binding;
    public final CompetitionFinishedFragment fragment;

    public BindMessageViews(ImageToolbarBinding binding, CompetitionFinishedFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The unchecked casts follow kind, so a value of the other type fails with
        // ClassCastException before any view changes.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        f0_2 fragment = this.fragment;
        ImageToolbarBinding binding = this.binding;
        switch (kind) {
            case 0: {
                StringResource resource = (StringResource) value;
                Intrinsics.checkNotNullParameter(resource, "it");
                // StringResourceKt.resolve turns the StringResource into text, using fragment.U().
                binding.subtitleView.setText(StringResourceKt.resolve(fragment.U(), resource));
                return unit;
            }
            default: {
                List tickets = (List) value;
                Intrinsics.checkNotNullParameter(tickets, "tickets");
                // The ticket list goes to q_2.r1 together with "\n", a ScreenStateReducer built
                // from 16 and the fragment, and 30. The result replaces the view's text.
                binding.tvCompetitionFinishedUserWinningTickets.setText(q_2.r1((Iterable) tickets, "\n", null, null, new ScreenStateReducer(16, fragment), 30));
                TextView tvCompetitionFinishedUserWinningTickets = binding.tvCompetitionFinishedUserWinningTickets;
                Intrinsics.checkNotNullExpressionValue(tvCompetitionFinishedUserWinningTickets, "tvCompetitionFinishedUserWinningTickets");
                // f_2.u0 gets true only when at least one ticket is present, and false for an
                // empty list.
                f_2.u0(tvCompetitionFinishedUserWinningTickets, !((Collection) tickets).isEmpty());
                return unit;
            }
        }
    }
}
