/*
 * Handles fragment results for the passport screen; label chooses the listener. Label 0 takes a
 * returned photo, and any other label handles the photo view's retake answer. invoke receives the
 * request key and then the bundle, and passes them to handlePhotoResult in the reverse order. Both
 * paths act on the view model the fragment returns, in the same way as its
 * walkthroughResultReceived and photoApproveResultReceived.
 */
package identification.passport;

import app.support.AppUtilsKt;

import android.os.Bundle;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;

import fieldstate.FieldError;

import app.navigation2.NavigationUtils;

import kotlin.jvm.internal.Lambda;

import app.function.BinaryFunction;

import kotlin.Unit;

import app.payment3.CoroutineFlowUtils;

public final class PhotoResultHandler extends Lambda implements BinaryFunction {
    // selects which fragment result listener this instance implements
    public final int label;
    public final IdentificationPassportFragment fragment;

    public PhotoResultHandler(IdentificationPassportFragment fragment, int label) {
        super(2);
        this.label = label;
        this.fragment = fragment;
    }

    public final void handlePhotoResult(Bundle bundle, String requestKey) {
        int label = this.label;
        IdentificationPassportFragment fragment = this.fragment;
        switch (label) {
            case 0:
                {
                    // The request key is checked but never used; only label tells the listeners
                    // apart.
                    AppUtilsKt.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    AppUtilsKt.checkNotNullParameter(bundle, "bundle");
                    IdentificationPassportViewModel viewModel = fragment.getViewModel();
                    Object photoObject = NavigationUtils.getParcelableCompat(bundle, "PHOTO_RESULT_KEY", IdentificationPhoto.class);
                    // A bundle without PHOTO_RESULT_KEY throws IllegalStateException instead of
                    // being ignored.
                    if (photoObject == null) {
                        throw new IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist".toString());
                    }
                    IdentificationPhoto photo = (IdentificationPhoto) photoObject;
                    viewModel.getClass();
                    // Storing FieldError with the photo's uri records the chosen photo, the
                    // opposite of the FieldValid reset on deletion. launchIdentification then runs
                    // OpenPhotoCoroutine with the new state.
                    viewModel.currentState = new FieldError(photo.uri);
                    viewModel.launchIdentification();
                    return;
                }
            default:
                {
                    AppUtilsKt.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    // Only the bundle's presence matters here. Its contents are never read,
                    // because a retake takes nothing from the photo view but the signal.
                    AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    IdentificationPassportViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new ResetStateCoroutine(viewModel));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object key, Object bundle) {
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                {
                    String requestKey = (String) key;
                    handlePhotoResult((Bundle) bundle, requestKey);
                    return unit;
                }
            default:
                {
                    String requestKey = (String) key;
                    handlePhotoResult((Bundle) bundle, requestKey);
                    return unit;
                }
        }
    }
}
