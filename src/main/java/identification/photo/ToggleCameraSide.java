/*
 * Coroutine body that switches a PhotoViewModel's cameraSide between MAIN and SELFIE, then
 * refreshes the model's state. Moving to SELFIE also clears launchRefresh, the flag that
 * switchTorch toggles. Moving to MAIN leaves that flag unchanged. create copies the model into a
 * new instance, and invoke runs it once with Unit.
 */
package identification.photo;

import kotlin.jvm.functions.Function2;
import androidx.fragment.app.c0_2;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import app.function.BinaryFunction;

import app.support.AppUtilsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide;
import kotlin.ResultKt;

public final class ToggleCameraSide extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhotoViewModel viewModel;

    public ToggleCameraSide(PhotoViewModel photoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = photoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleCameraSide(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleCameraSide) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PhotoViewModel photoViewModel = this.viewModel;
        CameraSide cameraSide = photoViewModel.cameraSide;
        CameraSide cameraSide2;
        switch (cameraSide) {
            case MAIN:
                cameraSide2 = CameraSide.SELFIE;
                break;
            case SELFIE:
                cameraSide2 = CameraSide.MAIN;
                break;
            // Any value other than MAIN or SELFIE ends in a throw, so the side is never left
            // unchanged without notice.
            default:
                throw new c0_2(14, 0);
        }
        AppUtilsKt.checkNotNullParameter(cameraSide2, "<set-?>");
        photoViewModel.cameraSide = cameraSide2;
        // For example, MAIN with launchRefresh true becomes SELFIE with launchRefresh false, while
        // SELFIE with true becomes MAIN and stays true.
        if (cameraSide2 == CameraSide.SELFIE) {
            photoViewModel.launchRefresh = false;
        }
        photoViewModel.refresh();
        return Unit.INSTANCE;
    }
}
