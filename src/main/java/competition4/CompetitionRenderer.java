/*
 * Applies pieces of competition state to the views of a RefreshableBinding, with one instance for
 * each kind of value, chosen by mode. Modes 0 and 1 take a Boolean for the refresh layout and for
 * the progress button's loading state. Any other mode takes a nullable
 * CompetitionInProgressStageModel and sets the toolbar title and footer text from it. It also
 * passes the content layout and tickets button to c0.f_2.u0, with flags computed from the model.
 */
package competition4;

import app.support.AppUtilsKt;

import android.widget.LinearLayout;

import app.function.UnaryFunction;
import app.ui.binding2.RefreshableBinding;

import com.google.android.material.button.MaterialButton;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel;

import kotlin.Unit;

public final class CompetitionRenderer extends Lambda implements UnaryFunction {
    public final int mode;

    public CompetitionRenderer(RefreshableBinding binding, int mode) {
        super(1);
        this.mode = mode;
        this.binding = binding;
    }

    public final RefreshableBinding binding;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The inner switch reads mode again. Inside outer case 0 it picks the refresh
                // layout. Inside outer case 1 it falls to default and drives the progress button.
                switch (mode) {
                    case 0:
                        binding.refreshLayout.setRefreshing(booleanValue);
                        return unit;
                    default:
                        binding.progressButton.setLoading(booleanValue);
                        return unit;
                }
            }
            case 1: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                switch (mode) {
                    case 0:
                        binding.refreshLayout.setRefreshing(booleanValue2);
                        return unit;
                    default:
                        binding.progressButton.setLoading(booleanValue2);
                        return unit;
                }
            }
            default: {
                CompetitionInProgressStageModel competitionDetails = (CompetitionInProgressStageModel) obj;
                LinearLayout llCompetition = binding.contentLayout;
                AppUtilsKt.requireNotNullNamed(llCompetition, "llCompetition");
                // The content layout's flag is true only when details are present. With null
                // details, nothing else is touched.
                c0.f_2.u0(llCompetition, competitionDetails != null);
                if (competitionDetails != null) {
                    binding.toolbar.setTitle(competitionDetails.title);
                    binding.footerView.setText(competitionDetails.exchangeRateText);
                    MaterialButton btnCompetitionTickets = binding.secondButton;
                    AppUtilsKt.requireNotNullNamed(btnCompetitionTickets, "btnCompetitionTickets");
                    // The tickets button's flag is true only when the tickets collection is
                    // non-empty. tickets is cast to Collection, so it must implement that
                    // interface.
                    c0.f_2.u0(btnCompetitionTickets, !((Collection) competitionDetails.tickets).isEmpty());
                }
                return unit;
            }
        }
    }
}
