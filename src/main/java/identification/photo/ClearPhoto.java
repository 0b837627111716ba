/*
 * Coroutine body that drops the taken photo of a PhotoViewModel. It deletes the params' save file,
 * clears photoFile, marks the model idle and refreshes its state. create copies the model into a
 * new instance, and invoke runs that instance once with Unit. The first argument is only cast and
 * is otherwise unused.
 */
package identification.photo;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import app.function.BinaryFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ClearPhoto extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhotoViewModel viewModel;

    public ClearPhoto(PhotoViewModel photoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = photoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPhoto(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPhoto) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure. The body has no suspension points, so after
        // this it runs straight through.
        ResultKt.throwOnFailure(obj);
        PhotoViewModel photoViewModel = this.viewModel;
        photoViewModel.params.fileToSave.delete();
        photoViewModel.photoFile = null;
        photoViewModel.isIdle = true;
        photoViewModel.refresh();
        return Unit.INSTANCE;
    }
}
