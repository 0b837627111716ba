package pin;

import bg.e_2;

import dg.i_2;

import app.function.b_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.data.security.PinkmanImpl;

import xf.p_2;

/**
 * One-argument suspend block that checks the captured PIN; create copies owner and pin, so every
 * invocation starts from a fresh instance.
 */
public final class IsValidPinLambda extends i_2 implements b_2 {
    public final AuthViewModel owner;
    public final String pin;

    public IsValidPinLambda(AuthViewModel owner, String pin, e_2 completion) {
        super(1, completion);
        this.owner = owner;
        this.pin = pin;
    }

    @Override
    public final e_2 create(e_2 completion) {
        return new IsValidPinLambda(this.owner, this.pin, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((IsValidPinLambda) create((e_2) obj)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.Y(obj);
        // Requires pinStore to be a PinkmanImpl; the check result is returned directly without
        // suspending.
        return ((PinkmanImpl) this.owner.pinStore).isValidPin(this.pin);
    }
}
