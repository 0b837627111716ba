/*
 * Handles the ID card fragment's two result callbacks, choosing by type. Type 0 reads an
 * IdentificationPhoto under PHOTO_RESULT_KEY, stores a FieldError with its uri under its id and
 * refreshes. Any other type reads a photo under the fragment's photoApproveKey and launches a
 * PhotoApprovalContinuation with it on the view model. invoke receives the request key first and
 * the bundle second.
 */
package app.identification;

import app.support.AppUtilsKt;

import android.os.Bundle;

import java.util.Map;

import kotlin.coroutines.Continuation;
import app.payment3.CoroutineFlowUtils;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.navigation2.NavigationUtils;
import fieldstate.FieldError;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;

public final class PhotoResultLambda extends Lambda implements BinaryFunction {
    public final int type;

    public final IdentificationIdCardFragment fragment;

    public PhotoResultLambda(IdentificationIdCardFragment identificationIdCardFragment,int type){
        // Arity 2: request key and bundle.
        super(2);
        this.type=type;
        this.fragment=identificationIdCardFragment;
    }

    public final void onPhotoResult(Bundle bundle,String requestKey){
        switch(this.type){
            case 0:
                // The request key is only null-checked; the branch is chosen by type, not by key.
                AppUtilsKt.checkNotNullParameter(requestKey,"<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle,"bundle");
                IdentificationIdCardViewModel vm=this.fragment.getViewModel();
                Object parcelable=NavigationUtils.getParcelableCompat(bundle,"PHOTO_RESULT_KEY",IdentificationPhoto.class);
                // A bundle without the photo throws IllegalStateException instead of leaving the
                // side unchanged.
                if(parcelable==null){
                    throw new IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist".toString());
                }
                IdentificationPhoto photo=(IdentificationPhoto)parcelable;
                vm.getClass();
                Map map=vm.photoStates;
                FieldError fieldError=new FieldError(photo.uri);
                // Same steps as the view model's setPhoto, reading the id and uri fields directly.
                map.put(photo.id,fieldError);
                vm.refresh();
                return;
            default:
                AppUtilsKt.checkNotNullParameter(requestKey,"<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle,"bundle");
                vm=this.fragment.getViewModel();
                String resultKey=this.fragment.photoApproveKey;
                parcelable=NavigationUtils.getParcelableCompat(bundle,resultKey,IdentificationPhoto.class);
                if(parcelable==null){
                    throw new IllegalStateException(("Parcelable with key "+resultKey+" must exist").toString());
                }
                photo=(IdentificationPhoto)parcelable;
                vm.getClass();
                // The photo goes to the coroutine untouched; this branch writes nothing to
                // photoStates itself.
                CoroutineFlowUtils.launch(vm,true,new PhotoApprovalContinuation(vm,photo,(Continuation)null));
                return;
        }
    }

    @Override
    public final Object invoke(Object p0,Object p1){
        Object obj=Unit.INSTANCE;
        switch(this.type){
            case 0:
                String key=(String)p0;
                // Order is swapped: invoke gets (key, bundle), while onPhotoResult takes (bundle,
                // key).
                onPhotoResult((Bundle)p1,key);
                return obj;
            default:
                key=(String)p0;
                this.onPhotoResult((Bundle)p1,key);
                return obj;
        }
    }
}
