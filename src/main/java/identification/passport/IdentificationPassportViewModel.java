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

import fieldstate.FieldError;
import fieldstate.FieldState;
import fieldstate.FieldValid;

import android.os.Bundle;

import app.identification2.IdentificationPhotoItem;
import app.navigation2.NavigationUtils;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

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

    // The screen's callbacks, as PassportActionHandler and PhotoResultHandler run them.

    /** The add-photo cell: the picker's options. */
    public final void onPlus() {
        CoroutineFlowUtils.collectFromSource(this, true, new PhotoResetCoroutine(this));
    }

    /** The picker's camera choice: the photo screen. */
    public final void launchPhotoPicker() {
        CoroutineFlowUtils.collectFromSource(this, true, new PassportPhotoCoroutine(this));
    }

    /** A photo's tap: its view. */
    public final void onPhotoClick(IdentificationPhotoItem item) {
        CoroutineFlowUtils.collectFromSource(this, true, new PhotoSubmitCoroutine(this, item));
    }

    /** A photo's removal: the place to choose one again. */
    public final void onDelete(IdentificationPhotoItem item) {
        currentState = FieldValid.INSTANCE;
        launchIdentification();
    }

    /** A photo picked from the gallery or taken: it is the step's photo. */
    public final void setPhoto(IdentificationPhoto photo) {
        currentState = new FieldError(photo.getUri());
        launchIdentification();
    }

    /** The photo screen's answer under PHOTO_RESULT_KEY. */
    public final void walkthroughResultReceived(Bundle bundle) {
        Object photo = NavigationUtils.getParcelableCompat(bundle, "PHOTO_RESULT_KEY", IdentificationPhoto.class);
        if (photo == null) {
            throw new IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist");
        }
        setPhoto((IdentificationPhoto) photo);
    }

    /** The photo view's retake: the photo goes, the picker's options open. */
    public final void photoApproveResultReceived(Bundle bundle) {
        CoroutineFlowUtils.collectFromSource(this, true, new ResetStateCoroutine(this));
    }

    /** Continue: the photo is checked, then the selfie step. */
    public final void onContinue() {
        CoroutineFlowUtils.collectFromSource(this, true, new PhotoValidationCoroutine(this));
    }
}
