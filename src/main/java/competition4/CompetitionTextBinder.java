/*
 * Writes a resolved StringResource into one text view of the competition binding, chosen by mode:
 * 0 targets subtitleView and any other value targets titleView. The fragment is kept to supply,
 * through its U(), the first argument that StringResourceKt.resolve takes. invoke casts its
 * argument to StringResource, passes it to bindText and returns Unit.
 */
package competition4;

import app.support.AppUtilsKt;

import app.function.UnaryFunction;
import app.ui.binding2.RefreshableBinding;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_competition.presentation.competition.CompetitionFragment;

import kotlin.Unit;

public final class CompetitionTextBinder extends Lambda implements UnaryFunction {

    public final int mode;
    public final RefreshableBinding binding;
    public final CompetitionFragment fragment;

    public CompetitionTextBinder(RefreshableBinding refreshableBinding, CompetitionFragment competitionFragment, int i) {
        super(1);
        this.mode = i;
        this.binding = refreshableBinding;
        this.fragment = competitionFragment;
    }

    public final void bindText(StringResource stringResource) {
        int i = this.mode;
        CompetitionFragment competitionFragment = this.fragment;

        RefreshableBinding refreshableBinding = this.binding;

        // Mode 0 updates subtitleView. Every other mode, not only 1, falls to default and updates
        // titleView.
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(stringResource, "it");
                refreshableBinding.subtitleView.setText(
                        StringResourceKt.resolve(
                                competitionFragment.U(),
                                stringResource
                        )
                );
                return;
            default:
                AppUtilsKt.checkNotNullParameter(stringResource, "it");
                refreshableBinding.titleView.setText(
                        StringResourceKt.resolve(
                                competitionFragment.U(),
                                stringResource
                        )
                );
                return;
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        // Both branches are identical because bindText does its own switch on mode.
        switch (mode) {
            case 0:
                bindText((StringResource) obj);
                return unit;

            default:
                bindText((StringResource) obj);
                return unit;
        }
    }
}
