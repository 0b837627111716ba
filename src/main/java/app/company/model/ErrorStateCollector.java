/*
 * Handles one error effect per run on the owning BaseFragment. create copies the owner into a new
 * instance and stores the emitted effect in value. invoke then runs invokeSuspend at once with
 * Unit, so each emission is handled synchronously. The instanceof checks run in order and the
 * first match wins, so an effect that is an instance of several listed types gets only the
 * earliest branch. Effects of any other type fall through and are ignored.
 */
package app.company.model;

import android.view.View;
import android.view.ViewGroup;

import app.support.AppUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import ui.dialogs.AlertDialogKt;
import kotlin.jvm.functions.Function2;

import errors.AddressEffect;
import errors.BaseError;
import errors.CircuitBreakerError;
import errors.ConnectionFailed;
import errors.ServerErrorOccurred;
import errors.SessionExpiredOccurred;
import errors.SomeErrorOccurred;
import errors.UnknownErrorOccurred;
import errors.ValidationErrorOccurred;

import java.util.List;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import navigation.ProfileNavigator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

import ru.selvotec.R;
import ru.selvotec.core.presentation.ErrorEvent;
import ru.selvotec.core_utils.StringResourceKt;

import kotlin.Unit;
import kotlin.ResultKt;

// Collector for the error effects of a BaseFragment. Each effect type maps to a response:
//   - connection, server, version and empty data errors → showErrorMessage()
//   - SomeErrorOccurred                                  → showSnackbar(), navigates back for the Back action
//   - ValidationErrorOccurred                            → showInputErrors() with the field errors
//   - CircuitBreakerError                                → showAlertDialog()
//   - SessionExpiredOccurred                             → sign-in
public final class ErrorStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final BaseFragment owner;
  /**
   * The effect being handled; it is set only in create and read as an AddressEffect in
   * invokeSuspend.
   */
  public Object value;

  public ErrorStateCollector(BaseFragment owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  @NotNull
  @Override
  public Continuation create(Object value, Continuation continuation) {
    // A new collector is created for each emission, so value is never shared between two effects.
    ErrorStateCollector collector = new ErrorStateCollector(owner, continuation);
    collector.value = value;
    return collector;
  }

  @NotNull
  @Override
  public Object invoke(Object o, Object o1) {
    // A first argument that is not an AddressEffect fails this cast with ClassCastException before
    // any handling.
    ErrorStateCollector collector = (ErrorStateCollector) create((AddressEffect) o, (Continuation) o1);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the resume value carries a failure, it is rethrown and no error is shown.
    ResultKt.throwOnFailure(o);
    AddressEffect addressEffect = (AddressEffect) value;
    boolean z = addressEffect instanceof ConnectionFailed;
    BaseFragment owner = this.owner;
    if (z) {
      BaseFragment.showErrorMessage(owner, R.string.no_internet_error);
    } else if (addressEffect instanceof ServerErrorOccurred) {
      BaseFragment.showErrorMessage(owner, R.string.error_server);
    } else if (addressEffect instanceof BaseError) {
      BaseFragment.showErrorMessage(owner, R.string.error_version_unsupported);
    } else if (addressEffect instanceof UnknownErrorOccurred) {
      BaseFragment.showErrorMessage(owner, R.string.empty_data_error);
    } else if (addressEffect instanceof SomeErrorOccurred) {
      AddressDraft addressLookupAction = ((SomeErrorOccurred) addressEffect).errorEvent;
      owner.getClass();
      AppUtilsKt.checkNotNullParameter(addressLookupAction, "it");
      // Title and message are joined with one space, for example title "Error" and message "Try
      // again" give "Error Try again".
      owner.showSnackbar(addressLookupAction.title + " " + addressLookupAction.message);
      // The back stack is popped only for the Back action, and only after the snackbar has been
      // requested.
      if (addressLookupAction.action == ErrorEvent.Action.Back) {
        owner.findNavController().popBackStack();
      }
    } else if (addressEffect instanceof ValidationErrorOccurred) {
      ValidationErrorOccurred validationErrorOccurred = (ValidationErrorOccurred) addressEffect;
      List list = validationErrorOccurred.fields;
      // fallbackMsg is resolved against the owner's context from U() into the text used when no
      // field error can be shown.
      String string = StringResourceKt.resolve(owner.U(), validationErrorOccurred.fallbackMsg);
      // Field errors are looked up under the activity's content view; requireNotNullNamed throws
      // if it is missing.
      View findViewById = owner.S().findViewById(android.R.id.content);
      AppUtilsKt.requireNotNullNamed(findViewById, "findViewById(...)");
      owner.showInputErrors((ViewGroup) findViewById, string, list);
    } else if (addressEffect instanceof SessionExpiredOccurred) {
      // The server ended the session: sign-in, in the activity's graph, as logging out leads there
      // (once, though several calls of the screen may tell it).
      NavController root = Navigation.findNavController(owner.S(), R.id.nav_host_fragment);
      // A null current destination also opens sign-in; only an existing authFragment destination
      // skips it.
      if (root.getCurrentDestination() == null || root.getCurrentDestination().getId() != R.id.authFragment) {
        new ProfileNavigator().openSignIn(root);
      }
    } else if (addressEffect instanceof CircuitBreakerError) {
      // Shows an alert dialog built from the circuit-breaker title and message string resources in
      // the owner's context.
      AlertDialogKt.showAlertDialog(owner.U(),
          org.spongycastle.crypto.digests.a_2.w(R.string.circuit_breaker_error_title),
          StringResourceKt.fromNullableInt(new Integer(R.string.circuit_breaker_error_message)), null, 8);
    }
    // Every branch, including an unmatched effect, ends here with Unit.
    return Unit.INSTANCE;
  }
}
