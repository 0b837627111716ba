package identification.passport;

import statefactory.Lazies;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

import kotlinx.coroutines.Job;

import app.payment3.CoroutineFlowUtils;

import app.company.model.ChannelViewModel;

import app.settings.NavigatorHolder;

import app.media.loader.PartFactory;

import limits.LimitsDataSource;
import limits.WithdrawalConfigSource;

import kotlinx.coroutines.flow.StateFlow;

import collections.CacheDefaults;

import fieldstate.FieldState;
import fieldstate.FieldValid;

/**
 * Owns the passport step's state flow. Handlers replace currentState before they call
 * launchIdentification.
 */
public final class IdentificationPassportViewModel extends ChannelViewModel implements NavigatorHolder {
    public final PartFactory router;
    public final IdentificationParams identificationParams;
    public final WithdrawalConfigSource stepResolver;
    public final StateFlow stateFlow;
    public FieldState currentState;

    public IdentificationPassportViewModel(LimitsDataSource limitsDataSource, PartFactory router, IdentificationParams identificationParams, WithdrawalConfigSource stepResolver) {
        this.router = router;
        this.identificationParams = identificationParams;
        this.stepResolver = stepResolver;
        // Initial state is the progress for the PASSPORT_OR_ID_CARD step with
        // CacheDefaults.INSTANCE as items. This view model is also the target of
        // ViewModelCollectorCoroutine.
        stateFlow = Lazies.createStateFlow(this, new IdentificationPassportState(LimitsDataSource.progressFor(IdentificationStep.PASSPORT_OR_ID_CARD), CacheDefaults.INSTANCE), new ViewModelCollectorCoroutine(this, null), 2);
        // Stays FieldValid until a handler replaces it.
        currentState = FieldValid.INSTANCE;
    }

    @Override
    public final StateFlow getNavigator() {
        return stateFlow;
    }

    public final Job launchIdentification() {
        // Each call starts a new OpenPhotoCoroutine and returns its Job; earlier jobs are not
        // cancelled here.
        return CoroutineFlowUtils.collectFromSource(this, true, new OpenPhotoCoroutine(this));
    }
}
