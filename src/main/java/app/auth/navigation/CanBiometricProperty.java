/*
 * Second property reference to the same canBiometric field of PinInputState, reached through its
 * single INSTANCE.
 */
package app.auth.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanBiometricProperty extends PropertyReference1Impl {
  public static final CanBiometricProperty INSTANCE =
      new CanBiometricProperty(
          PinInputState.class, "canBiometric", "getCanBiometric()Z");

  @Override
  public final Object get(Object obj) {
    // Throws ClassCastException if handed anything but a PinInputState, before the field is read.
    return Boolean.valueOf(((PinInputState) obj).canBiometric);
  }

  public CanBiometricProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
