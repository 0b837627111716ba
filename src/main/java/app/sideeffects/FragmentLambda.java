package app.sideeffects;

import app.payment3.CoroutineFlowUtils;
import app.splash.AuthRequested;
import app.splash.PinCreateRequested;
import app.splash.PinInputRequested;
import app.splash.SplashEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

import ru.selvotec.R;
import ru.selvotec.feature_splash.splash.presentation.SplashFragment;

/**
 * Function reference that passes a fragment's side effects to the fragment handling them, under
 * the name that the fragments' Kotlin files import; {@link #caseIndex} selects the target: 16 the
 * splash screen. The other kinds stand in {@link SideEffectHandler}.
 */
public final class FragmentLambda extends AdaptedFunctionReference implements Function2 {
    /** Selects the target, as SideEffectHandler's index does. */
    public final int caseIndex;

    /** obj is the fragment that handles the effect. */
    public FragmentLambda(int i, Object obj) {
        // Arity 2: the effect plus the coroutine Continuation of a suspend-shaped call.
        super(2, obj, SplashFragment.class, "handleSideEffect", "handleSideEffect(Lru/selvotec/feature_splash/splash/presentation/mvi/SplashEffect;)V", 4);
        this.caseIndex = i;
    }

    /** Runs the handler chosen by caseIndex on obj; it finishes without suspending and returns Unit. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.receiver;
        // Kind 16 is the only kind: any other index lands in the splash branch too.
        switch (caseIndex) {
            default:
                SplashEffect splashEvent = (SplashEffect) obj;
                Continuation continuation12 = (Continuation) obj2;
                SplashFragment splashFragment = (SplashFragment) obj3;
                int stability = SplashFragment.stability;
                splashFragment.getClass();
                if (splashEvent instanceof PinInputRequested) {
                    CoroutineFlowUtils.navigateSafely(splashFragment.findNavController(), R.id.action_splashFragment_to_pinInputFragment);
                } else if (splashEvent instanceof PinCreateRequested) {
                    CoroutineFlowUtils.navigateSafely(splashFragment.findNavController(), R.id.action_splashFragment_to_pinCreateFragment);
                } else if (splashEvent instanceof AuthRequested) {
                    CoroutineFlowUtils.navigateSafely(splashFragment.findNavController(), R.id.action_splashFragment_to_authFragment);
                }
                return unit;
        }
    }
}
