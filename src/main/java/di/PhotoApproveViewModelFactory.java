package di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.company.model.LazyProvider;
import app.navigation2.NavigationUtils;
import identification.photoapprove.PhotoApproveViewModel;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

/**
 * The fragment component's factory of the identification photo approval screen
 * (IdentificationPhotoApproveFragment): built by SwitchingProvider case 49; it needs nothing from
 * the components. The view model shows the photo of the screen's arguments (PHOTO_TO_APPROVE_ARG_KEY).
 */
public final class PhotoApproveViewModelFactory {
    public ViewModelProvider.Factory create(Bundle arguments) {
        Object photo = NavigationUtils.getParcelableCompat(arguments, "PHOTO_TO_APPROVE_ARG_KEY", IdentificationPhoto.class);
        if (photo == null) {
            throw new IllegalStateException("Parcelable with key PHOTO_TO_APPROVE_ARG_KEY must exist");
        }
        return new LazyProvider(() -> new PhotoApproveViewModel((IdentificationPhoto) photo));
    }
}
