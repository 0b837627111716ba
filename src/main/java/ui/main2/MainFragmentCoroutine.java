package ui.main2;

import android.app.Activity;
import android.content.IntentSender;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.common.result.Success;

import kotlin.jvm.functions.Function2;

import auth2.PlayAppUpdateManager;


import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import ru.selvotec.features.main.presentation.MainFragment;
import kotlin.ResultKt;

/**
 * The main screen's update check, launched when the view model asks for one: the fragment's
 * update coordinator looks for a store that has a newer version, and where one has, the store's
 * immediate update flow starts over the activity. Without an update (or without a store) nothing
 * happens.
 */
public final class MainFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The request code of the store's update flow. */
    public static final int UPDATE_REQUEST_CODE = 530;

    public final MainFragment fragment;
    public int label;

    public MainFragmentCoroutine(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainFragmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                result = this.fragment.cicerone.findUpdate(this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                result = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed check, or one that found no update, leaves the screen as it is.
        if (result instanceof Success && ((Success) result).value instanceof PlayAppUpdateManager) {
            AppUpdateManager manager = ((PlayAppUpdateManager) ((Success) result).value).getAppUpdateManager();
            Activity activity = this.fragment.requireActivity();
            manager.getAppUpdateInfo().addOnSuccessListener(info -> {
                try {
                    manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // The store could not start its flow; the app goes on in its current version.
                    android.util.Log.w("MainFragment", "update flow not started", e);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
