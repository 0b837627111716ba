package di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.company.model.LazyProvider;
import app.navigation2.NavigationUtils;
import identification.photo.PhotoViewModel;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;

/**
 * The fragment component's factory of the identification photo screen
 * (IdentificationPhotoFragment): built by SwitchingProvider case 48; it needs nothing from the
 * components. The view model takes the camera's settings of the screen's arguments
 * (PHOTO_PARAMS_ARG_KEY).
 */
public final class PhotoViewModelFactory {
    public ViewModelProvider.Factory create(Bundle arguments) {
        Object params = NavigationUtils.getParcelableCompat(arguments, "PHOTO_PARAMS_ARG_KEY", PhotoParams.class);
        if (params == null) {
            throw new IllegalStateException("Parcelable with key PHOTO_PARAMS_ARG_KEY must exist");
        }
        return new LazyProvider(() -> new PhotoViewModel((PhotoParams) params));
    }
}
