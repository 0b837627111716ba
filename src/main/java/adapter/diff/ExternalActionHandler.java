/*
 * Starts an identification photo's upload: the owner is taken as the photo fragment and the
 * payload as the photo file, and uploadPhoto hands both, with its number argument, to a
 * PhotoFileUpdater run on the fragment's view model.
 */
package adapter.diff;

import app.support.AppUtilsKt;
import android.net.Uri;
import identification.photo.PhotoViewModel;
import identification.photo.PhotoFileUpdater;
import java.io.File;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import app.payment3.CoroutineFlowUtils;

/**
 * The identification photo's upload of ActionHandler (kind 3, and any kind other than 2); out
 * of the build.
 */
public final class ExternalActionHandler {
    /**
     * Picks the switch branch in uploadPhoto; with a single default branch, every value takes the
     * same path.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Arguments come as owner, kind, payload; uploadPhoto's casts need owner to be an
     * IdentificationPhotoFragment and payload a File, or a ClassCastException follows.
     */
    public ExternalActionHandler(Object obj, int i11, Object obj2) {
        this.kind = i11;
        this.owner = obj;
        this.payload = obj2;
    }

    public final void uploadPhoto(Uri uri, int i11) {
        int i12 = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i12) {
            default:
                PhotoViewModel viewModel = ((IdentificationPhotoFragment) obj2).getViewModel();
                File file2 = (File) obj;
                // Throws NullPointerException here if getViewModel() returned null.
                viewModel.getClass();
                AppUtilsKt.checkNotNullParameter(file2, "file");
                CoroutineFlowUtils.collectFromSource(viewModel, true, new PhotoFileUpdater(viewModel, file2, i11, null));
                return;
        }
    }
}
