/*
 * Writes one part of the finished-competition screen into an ImageToolbarBinding: the winning
 * tickets, the stage's title and message, or an image resource. Each instance serves the single
 * kind fixed at construction, and each call returns Unit.
 */
package app.competition.finished;


import app.ui.binding2.ImageToolbarBinding;

import android.widget.TextView;

import c0.f_2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel;

import kotlin.Unit;
import xi.m_2;
import yf.q_2;
import kotlin.jvm.internal.Intrinsics;

// kind selects the bound value: 0 the winning tickets, 1 the stage, otherwise the image.
public final class BindStageViews extends Lambda implements Function1 {
    public final int kind;
    public final ImageToolbarBinding binding;

    public BindStageViews(ImageToolbarBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ImageToolbarBinding binding = this.binding;
        switch (kind) {
            case 0: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list goes to q_2.r1 with ", " and 62, and the result becomes the view's
                // text.
                binding.tvCompetitionFinishedWinningTickets.setText(q_2.r1((Iterable) list, ", ", null, null, null, 62));
                TextView tvCompetitionFinishedWinningTickets = binding.tvCompetitionFinishedWinningTickets;
                Intrinsics.checkNotNullExpressionValue(tvCompetitionFinishedWinningTickets, "tvCompetitionFinishedWinningTickets");
                // f_2.u0 receives true only for a non-empty list, so an empty list passes false.
                f_2.u0(tvCompetitionFinishedWinningTickets, !((Collection) list).isEmpty());
                return unit;
            }
            case 1: {
                CompetitionFinishedStageModel model = (CompetitionFinishedStageModel) value;
                // A null stage leaves the toolbar and titleView untouched, so they keep whatever
                // an earlier call set.
                if (model != null) {
                    binding.toolbar.setTitle(model.title);
                    TextView titleView = binding.titleView;
                    String message = model.message;
                    titleView.setText(message);
                    // The flag is false when the message is null or when m_2.M0 returns true for
                    // it. The text is set first, so a null message still clears titleView.
                    f_2.u0(titleView, !(message == null || m_2.M0(message)));
                }
                return unit;
            }
            default: {
                // The value must be a Number. Its int value goes to setImageResource as an Android
                // resource id.
                int intValue = ((Number) value).intValue();
                binding.imageView.setImageResource(intValue);
                return unit;
            }
        }
    }
}
