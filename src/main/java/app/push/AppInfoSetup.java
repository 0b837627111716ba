/*
 * Copies an AppInfo's package name and public key into a SessionStore, running as a two-argument
 * Kotlin suspend lambda. The loader supplies the two AuthField keys. create binds the store passed
 * as the first argument to a fresh instance, and invokeSuspend performs the two puts without
 * suspending.
 */
package app.push;

import com.vk.push.common.AppInfo;

import session.SessionStore;
import session.AuthField;

import app.function.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class AppInfoSetup extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create, so it is null on an instance built by the constructor alone;
     * invokeSuspend must run on a created copy.
     */
    public Object session;
    public final ConfigLoader loader;
    public final AppInfo appInfo;

    public AppInfoSetup(ConfigLoader configLoader, AppInfo appInfo, Continuation continuation) {
        super(2, continuation);
        loader = configLoader;
        this.appInfo = appInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppInfoSetup appInfoSetup = new AppInfoSetup(loader, appInfo, continuation);
        appInfoSetup.session = obj;
        return appInfoSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Works on a fresh copy so this instance can be reused. The result of invokeSuspend is
        // dropped and Unit returned, which holds because the body never suspends.
        AppInfoSetup appInfoSetup = (AppInfoSetup) create((SessionStore) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appInfoSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionStore sessionStore = (SessionStore) session;
        ConfigLoader configLoader = loader;
        AuthField packageField = configLoader.packageField;
        AppInfo appInfo = this.appInfo;
        sessionStore.put(packageField, appInfo.getPackageName());
        sessionStore.put(configLoader.pubKeyField, appInfo.getPubKey());
        return Unit.INSTANCE;
    }
}
