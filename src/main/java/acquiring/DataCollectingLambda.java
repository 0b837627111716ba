/*
 * Suspendable block that asks the owner's repository for 3-D Secure parameters, built from the
 * owner's application and a Check3dsVersionResponse, and merges them into a map the caller
 * supplies. create rebinds the same map, owner and response to a new completion. invoke runs the
 * block at once, and invokeSuspend does the work without suspending.
 */
package acquiring;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.function.BinaryFunction;

import app.payment3.ThreeDsParamsFetcher;
import app.payment3.ThreeDsRepository;

import com.bumptech.glide.SharedHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse;

import kotlin.Unit;

public final class DataCollectingLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Shared with the caller: results are written into this map, so the caller sees them once the
    * block has run.
    */
   public final Map data;
   public final ThreeDsVersionChecker owner;
   public final Check3dsVersionResponse response;

   public DataCollectingLambda(Map data, ThreeDsVersionChecker owner, Check3dsVersionResponse response, Continuation completion) {
      super(2, completion);
      this.data = data;
      this.owner = owner;
      this.response = response;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DataCollectingLambda(this.data, this.owner, this.response, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DataCollectingLambda lambda = (DataCollectingLambda) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The block's own return value is dropped; invoke always returns Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      SharedHelpers.checkResult($result);
      ThreeDsVersionChecker owner = this.owner;
      ThreeDsRepository repository = owner.repository;
      // The repository must be a ThreeDsParamsFetcher, or this cast throws.
      LinkedHashMap params = ((ThreeDsParamsFetcher) repository).collectParams(owner.application, this.response);
      // putAll overwrites any key already in the map with the newly collected value.
      this.data.putAll(params);
      return Unit.INSTANCE;
   }
}
