/*
 * Two-argument suspend lambda that ignores both arguments. invoke builds a fresh instance through
 * create, runs its body at once with Unit, and returns Unit.
 */
package app.company.model;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.ResultKt;

// Suspend lambda whose body does nothing and returns Unit.
public final class EmptyCoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public EmptyCoroutineLambda(int i, Continuation continuation) {
    super(i, continuation);
  }

  @NotNull
  @Override
  public Continuation create(Object obj, Continuation continuation) {
    // The value passed in is not stored, because the body never reads it; 2 is the lambda's arity.
    return new EmptyCoroutineLambda(2, (Continuation) continuation);
  }

  @NotNull
  @Override
  public Object invoke(Object obj, Object obj2) {
    EmptyCoroutineLambda emptyCoroutineLambda = (EmptyCoroutineLambda) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so its return value is dropped and Unit is returned directly.
    emptyCoroutineLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the resume value carries a failure, this rethrows it before the no-op body completes.
    ResultKt.throwOnFailure(obj);
    return Unit.INSTANCE;
  }
}
