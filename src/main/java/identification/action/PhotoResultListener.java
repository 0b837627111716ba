/*
 * Fragment-result callback for the selfie fragment that receives a String key and a result Bundle.
 * With switchId 0 it reads the returned IdentificationPhoto, stores its uri on the presenter as a
 * FieldError and refreshes the presenter state. Any other id only starts ResetPhotoValidation on
 * the presenter. invoke adapts the generic two-argument call, which passes the key first and the
 * bundle second, to onPhotoResult.
 */
package identification.action;

import app.support.AppUtilsKt;

import android.os.Bundle;

import app.function.BinaryFunction;

import app.navigation2.NavigationUtils;

import app.payment3.CoroutineFlowUtils;

import kotlin.jvm.internal.Lambda;

import fieldstate.FieldError;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;

import kotlin.Unit;

// One class for several fragment result listeners; switchId selects which one runs.
public final class PhotoResultListener extends Lambda implements BinaryFunction {

    public final int switchId;
    public final IdentificationSelfieFragment fragment;

    public PhotoResultListener(IdentificationSelfieFragment selfie,int switchId) {
        super(2);
        this.switchId = switchId;
        this.fragment = selfie;
    }

    /**
     * Only the Bundle carries data; the String argument is only null-checked on both paths.
     */
    public final void onPhotoResult(Bundle b,String photo) {
        IdentificationSelfieFragment fragment = this.fragment;
        switch (this.switchId) {
            case 0:
                AppUtilsKt.checkNotNullParameter(photo, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(b, "bundle");
                IdentificationPresenter presenter = fragment.getViewModel();
                // A missing parcelable under PHOTO_RESULT_KEY is treated as a broken contract and
                // throws IllegalStateException instead of leaving the field state unchanged.
                Object identificationPhoto6 = NavigationUtils.getParcelableCompat(b, "PHOTO_RESULT_KEY", IdentificationPhoto.class);
                if (identificationPhoto6 != null) {
                    IdentificationPhoto photo2 = (IdentificationPhoto) identificationPhoto6;
                    presenter.getClass();
                    presenter.fieldState = new FieldError(photo2.uri);
                    presenter.refreshState();
                } else {
                    throw new IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist".toString());
                }
                break;
            default:
                AppUtilsKt.checkNotNullParameter(photo, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(b, "<anonymous parameter 1>");
                IdentificationPresenter presenter2 = fragment.getViewModel();
                presenter2.getClass();
                CoroutineFlowUtils.collectFromSource(presenter2, true, new ResetPhotoValidation(presenter2, null));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        obj3 = Unit.INSTANCE;
        // The arguments arrive as (key, bundle) and are swapped into onPhotoResult(bundle, key).
        // Unit is returned because the caller expects a Kotlin function result.
        onPhotoResult((Bundle) obj2, (String) obj);
        return obj3;
    }
}
