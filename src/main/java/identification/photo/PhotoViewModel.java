package identification.photo;

import app.company.model.ChannelViewModel;

import statefactory.Lazies;

import app.payment3.CoroutineFlowUtils;

import kotlinx.coroutines.Job;

import app.settings.NavigatorHolder;

import kotlinx.coroutines.flow.StateFlow;

import java.io.File;

import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;

/**
 * Holds the photo screen's mutable fields. The suspend blocks change them and then call refresh to
 * republish.
 */
public final class PhotoViewModel extends ChannelViewModel implements NavigatorHolder {

    public final StateFlow stateHolder;

    public final PhotoParams params;

    public CameraSide cameraSide;

    public boolean isIdle;

    public File photoFile;

    public boolean launchRefresh;


    public PhotoViewModel(PhotoParams photoParams) {
        this.params = photoParams;
        this.cameraSide = photoParams.startCameraSide;
        this.isIdle = true;
        // The initial state is built before photoFile and launchRefresh are ever assigned, so it
        // starts with null and false.
        PhotoState state = new PhotoState(true, this.cameraSide, this.photoFile, this.launchRefresh, photoParams.canChangeCameraSide);
        this.stateHolder = Lazies.createStateFlow(this, state, null, 6);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.stateHolder;
    }

    /**
     * Each call makes a new PhotoSubmitter for this model and returns the job that runs it.
     */
    public final Job refresh() {
        boolean deferred = true;
        PhotoSubmitter photoSubmitter = new PhotoSubmitter(this);
        return CoroutineFlowUtils.collectFromSource(this, deferred, photoSubmitter);
    }

}
