package app.auth.navigation;

import runtime.PropertyReference;

/**
 * Property reference to PinInputState.canBiometric. get boxes the boolean for generic callers.
 */
public final class CanBiometricProperty extends PropertyReference {
  public static final CanBiometricProperty INSTANCE =
      new CanBiometricProperty(
          PinInputState.class, "canBiometric", "getCanBiometric()Z");

  @Override
  public final Object get(Object obj) {
    return Boolean.valueOf(((PinInputState) obj).canBiometric);
  }

  public CanBiometricProperty(Class owner, String name, String signature) {
    super(owner, name, signature);
  }
}
