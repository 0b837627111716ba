/*
 * Holds the ID card step's state. The state flow starts with the passport-or-ID-card progress and
 * CacheDefaults.DEFAULT as items. A linked map tracks a FieldState for each of the two file ids.
 * The callbacks below either replace a side's entry in photoStates and call refresh, or launch a
 * coroutine block through CoroutineFlowUtils.launch. refresh itself launches a NavigateLambda, and
 * the RefreshContinuation given to createStateFlow only calls refresh, so both paths end in the
 * same launch.
 */
package app.identification;

import java.util.LinkedHashMap;
import java.util.List;

import app.collections.CacheDefaults;
import kotlin.collections.MapsKt;
import app.company.model.ChannelViewModel;
import kotlin.coroutines.Continuation;
import app.payment3.CoroutineFlowUtils;
import kotlinx.coroutines.Job;
import kotlin.Pair;
import dispatchers.DispatcherProvider;
import limits.LimitsDataSource;
import app.media.loader.PartFactory;
import fieldstate.FieldState;
import fieldstate.FieldValid;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import app.settings.NavigatorHolder;
import kotlinx.coroutines.flow.StateFlow;
import statefactory.Lazies;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;
import android.os.Bundle;
import app.identification2.IdentificationPhotoItem;
import app.navigation2.NavigationUtils;
import fieldstate.FieldError;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment;

public final class IdentificationIdCardViewModel extends ChannelViewModel implements NavigatorHolder {
    public final DispatcherProvider dispatchers;
    /**
     * Insertion order is first side, then second. Each entry is FieldValid at start and after
     * onDelete, and a FieldError holding the photo's uri after setPhoto.
     */
    public final LinkedHashMap<String, FieldState> photoStates;
    public final IdentificationParams params;
    public final PartFactory stateHandle;
    public final StateFlow state;

    public IdentificationIdCardViewModel(LimitsDataSource limitsDataSource,PartFactory httpClientWrapper,IdentificationParams identificationParams,DispatcherProvider dispatcherProvider){
        this.stateHandle=httpClientWrapper;
        this.params=identificationParams;
        this.dispatchers=dispatcherProvider;
        IdentificationProgress prog=LimitsDataSource.forStep(IdentificationStep.PASSPORT_OR_ID_CARD);
        Object obj=CacheDefaults.DEFAULT;
        // CacheDefaults.DEFAULT is cast to List and serves as the initial items.
        IdentificationIdCardState st=new IdentificationIdCardState(prog,(List)obj);
        RefreshContinuation refreshContinuation=new RefreshContinuation(this,(Continuation)null);
        // Whenever the flow runs the RefreshContinuation, a NavigateLambda is launched through
        // refresh.
        this.state=Lazies.createStateFlow(this,st,refreshContinuation,2);
        Pair[] pairs=new Pair[2];
        obj=FieldValid.INSTANCE;
        // Both sides start as FieldValid. setPhoto and onDelete put under photo ids, so an id
        // matching neither key adds a third entry instead of replacing one.
        pairs[0]=new Pair("FirstIdCardFileId",obj);
        pairs[1]=new Pair("SecondIdCardFileId",obj);
        this.photoStates=MapsKt.linkedMapOf(pairs);
    }

    public final Job refresh(){
        // Returns the launched Job, so a caller can cancel it or wait for it.
        return CoroutineFlowUtils.launch(this,true,new NavigateLambda(this));
    }

    @Override
    public final StateFlow getNavigator(){
        // NavigatorHolder's navigator is the screen's state flow itself.
        return this.state;
    }

    // The screen's callbacks, as IdCardResultLambda and PhotoResultLambda run them.

    /** A side's add-photo cell: the picker's options for that side. */
    public final void onPlus(String id) {
        CoroutineFlowUtils.launch(this, true, new IdentificationCollector(id));
    }

    /** The picker's camera choice for side {@code id}: the photo screen. */
    public final void launchPhotoPicker(String id) {
        CoroutineFlowUtils.launch(this, true, new CameraLaunchLambda(this, id));
    }

    /** A photo's tap: its view. */
    public final void onPhotoClick(IdentificationPhotoItem item) {
        CoroutineFlowUtils.launch(this, true, new EmitPhotoLambda(item));
    }

    /** A photo's removal: its side is to choose again. */
    public final void onDelete(IdentificationPhotoItem item) {
        photoStates.put(item.id, FieldValid.INSTANCE);
        refresh();
    }

    /** A photo picked or taken: its side's photo. */
    public final void setPhoto(IdentificationPhoto photo) {
        // The uri travels inside FieldError. PhotoResultLambda type 0 repeats these same two steps
        // inline.
        photoStates.put(photo.getId(), new FieldError(photo.getUri()));
        refresh();
    }

    /** The photo screen's answer under PHOTO_RESULT_KEY. */
    public final void walkthroughResultReceived(Bundle bundle) {
        Object photo = NavigationUtils.getParcelableCompat(bundle, "PHOTO_RESULT_KEY", IdentificationPhoto.class);
        if (photo == null) {
            throw new IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist");
        }
        setPhoto((IdentificationPhoto) photo);
    }

    /** The photo view's retake: the photo's side is emptied and its picker's options open. */
    public final void photoApproveResultReceived(Bundle bundle) {
        // The key is derived from the ID card fragment's class name through the approve fragment's
        // companion.
        String key = IdentificationPhotoApproveFragment.Companion.resultKey(IdentificationIdCardFragment.class.getName());
        Object photo = NavigationUtils.getParcelableCompat(bundle, key, IdentificationPhoto.class);
        if (photo == null) {
            throw new IllegalStateException("Parcelable with key " + key + " must exist");
        }
        // Unlike setPhoto, the photo is not written to photoStates here; StorePhotoLambda runs as
        // a coroutine with it.
        CoroutineFlowUtils.launch(this, true, new StorePhotoLambda(this, (IdentificationPhoto) photo));
    }

    /** Continue: each side is checked, then the selfie step. */
    public final void onContinue() {
        CoroutineFlowUtils.launch(this, true, new SubmitPhotosFlow(this));
    }
}
