/*
 * One shared instance serves every caller, since the function keeps no state.
 */
package phonecountry;

import android.view.ViewGroup;

import app.function.UnaryFunction;

import com.google.android.gms.internal.measurement.h7_2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

// Returns the LayoutInflater for a RecyclerView item given its parent ViewGroup.
public final class ParentInflater extends Lambda implements UnaryFunction {

  public static final ParentInflater instance = new ParentInflater(1);

  @NotNull
  @Override
  public Object invoke(Object obj) {
    // The argument is cast to ViewGroup, so any other type throws ClassCastException; h7_2.g
    // receives it with two message strings and its result is returned.
    return h7_2.g((ViewGroup) obj, "parent", "from(parent.context)");
  }

  public ParentInflater(int i) {
    super(i);
  }
}
