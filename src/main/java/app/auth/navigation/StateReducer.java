/*
 * Reducer used as a one-argument lambda. Modes 0 to 2 each map the current PinInputState held in a
 * SimpleContext to a new copy, and any higher mode instead binds a PinBinding from a fragment. The
 * three reducers are shared through CLEAR_PIN, SET_LOADING and RESET_TITLE.
 */
package app.auth.navigation;

import app.context.SimpleContext;
import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import androidx.fragment.app.f0_2;

import ui.binding2.PinBinding;

public final class StateReducer extends Lambda implements UnaryFunction {
  public static final StateReducer CLEAR_PIN = new StateReducer(0);
  public static final StateReducer SET_LOADING = new StateReducer(1);
  public static final StateReducer RESET_TITLE = new StateReducer(2);
  public final int mode;

  public StateReducer(int i) {
    super(1);
    this.mode = i;
  }

  // The last argument of copy is the bit mask of the arguments left unchanged.
  public final PinInputState reduce(SimpleContext simpleContext) {
    switch (mode) {
      case 0:
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        // 29 is 11101 in binary, so of the low five bits only bit 1 is clear.
        return PinInputState.copy(
            (PinInputState) simpleContext.state, "", false, false, false, 29);
      case 1:
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        // 15 is 01111 in binary, leaving only bit 4 clear; cases 1 and 2 differ only in the
        // trailing true or false.
        return PinInputState.copy(
            (PinInputState) simpleContext.state, null, false, false, true, 15);
      default:
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        return PinInputState.copy(
            (PinInputState) simpleContext.state, null, false, false, false, 15);
    }
  }

  @Override
  public final Object invoke(Object obj) {
    switch (mode) {
      case 0:
        return reduce((SimpleContext) obj);
      case 1:
        return reduce((SimpleContext) obj);
      case 2:
        return reduce((SimpleContext) obj);
      default:
        // Reached only for a mode above 2, which none of the three shared instances use.
        f0_2 fragment = (f0_2) obj;
        AppUtilsKt.checkNotNullParameter(fragment, "fragment");
        return PinBinding.bind(fragment.V());
    }
  }
}
