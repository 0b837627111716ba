/*
 * Reflective property reference for PinInputState's canBiometric flag, built once as INSTANCE from
 * the owner class, property name and getter signature.
 */
package app.auth.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanBiometricFlagProperty extends PropertyReference1Impl {
  public static final CanBiometricFlagProperty INSTANCE =
      new CanBiometricFlagProperty(
          PinInputState.class, "canBiometric", "getCanBiometric()Z");

  @Override
  public final Object get(Object obj) {
    // Reads the field directly and boxes it, since get must return Object.
    return Boolean.valueOf(((PinInputState) obj).canBiometric);
  }

  public CanBiometricFlagProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
