/*
 * Binds TicketFiltersBinding to the view that the argument fragment returns from V(); the argument
 * must be a Fragment, or the cast throws ClassCastException.
 */
package fenvetra;

import androidx.fragment.app.Fragment;

import bindings.TicketFiltersBinding;

import app.support.AppUtilsKt;

import app.function.UnaryFunction;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class FragmentBinder1 extends Lambda implements UnaryFunction {

  public FragmentBinder1(int i) {
    super(i);
  }

  @NotNull
  @Override
  public Object invoke(Object obj) {
    Fragment androidFragment = (Fragment) obj;
    AppUtilsKt.checkNotNullParameter(androidFragment, "fragment");
    return TicketFiltersBinding.bind(androidFragment.V());
  }
}
