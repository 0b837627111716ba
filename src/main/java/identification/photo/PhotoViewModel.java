package identification.photo;

import app.company.model.ChannelViewModel;

import statefactory.Lazies;

import app.payment3.CoroutineFlowUtils;

import kotlinx.coroutines.Job;

import app.settings.NavigatorHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;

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

    /** The file that the camera is to take the photo into; null while no photo is being taken. */
    public final MutableStateFlow<File> captureFile = StateFlowKt.MutableStateFlow(null);

    /** Whether a photo was taken and not dropped since. */
    public final MutableStateFlow<Boolean> isTaken = StateFlowKt.MutableStateFlow(false);

    /** The last capture's error, if it failed. */
    public StringResource error;

    /** LOADING while a taken photo is processed. */
    public LoadingState loading = LoadingState.NONE;


    public PhotoViewModel(PhotoParams photoParams) {
        this.params = photoParams;
        this.cameraSide = photoParams.startCameraSide;
        this.isIdle = true;
        // The initial state is built before photoFile and launchRefresh are ever assigned, so it
        // starts with null and false.
        PhotoState state = new PhotoState(true, this.cameraSide, this.photoFile, this.launchRefresh, photoParams.canChangeCameraSide, this.error, this.loading);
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

    /** The screen started (again): it shows the current fields. */
    public final Job initialize() {
        return refresh();
    }

    /** The shutter: the camera takes the photo into the screen's file, unless one is taken or being taken. */
    public final void takePhoto() {
        if (!this.isIdle || this.captureFile.getValue() != null) {
            return;
        }
        this.error = null;
        this.loading = LoadingState.LOADING;
        refresh();
        this.captureFile.setValue(this.params.fileToSave);
    }

    /** The camera wrote the photo, turned by rotationDegrees. */
    public final Job onProcessed(int rotationDegrees) {
        return CoroutineFlowUtils.collectFromSource(this, true, new PhotoProcessed(this, this.params.fileToSave, rotationDegrees));
    }

    public final void switchTorch() {
        this.launchRefresh = !this.launchRefresh;
        refresh();
    }

    public final Job changeCameraSide() {
        return CoroutineFlowUtils.collectFromSource(this, true, new ToggleCameraSide(this, null));
    }

    /** The photo is dropped and the camera shows again. */
    public final Job retakePhoto() {
        this.isTaken.setValue(false);
        return CoroutineFlowUtils.collectFromSource(this, true, new ClearPhoto(this, null));
    }

    /** The photo goes back to the step that asked for it. */
    public final Job approvePhoto() {
        return CoroutineFlowUtils.collectFromSource(this, true, new IdentificationPhotoSaver(this));
    }

    public final Job backClicked() {
        return CoroutineFlowUtils.collectFromSource(this, true, new PhotoEffectEmitter(NavigatedBack.INSTANCE));
    }

}
