/*
 * Another reference to PinInputState.canRemove, with the same name and getter signature, shared as
 * INSTANCE.
 */
package app.auth.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRemoveProperty extends PropertyReference1Impl {
  public static final CanRemoveProperty INSTANCE =
      new CanRemoveProperty(PinInputState.class, "canRemove", "getCanRemove()Z");

  @Override
  public final Object get(Object obj) {
    // Returns Boolean.TRUE or Boolean.FALSE, because Boolean.valueOf caches both.
    return Boolean.valueOf(((PinInputState) obj).canRemove);
  }

  public CanRemoveProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
