/*
 * Property reference that returns PinInputState's pin string as it is, with no boxing; INSTANCE
 * carries the JVM getter signature.
 */
package app.auth.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PinProperty extends PropertyReference1Impl {
  public static final PinProperty INSTANCE =
      new PinProperty(PinInputState.class, "pin", "getPin()Ljava/lang/String;");

  @Override
  public final Object get(Object obj) {
    // Returns the same String reference the state holds.
    return ((PinInputState) obj).pin;
  }

  public PinProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
