/*
 * Property reference that reads PinInputState's canRemove flag through the shared INSTANCE and
 * returns it boxed as a Boolean.
 */
package app.auth.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRemoveFlagProperty extends PropertyReference1Impl {
  public static final CanRemoveFlagProperty INSTANCE =
      new CanRemoveFlagProperty(PinInputState.class, "canRemove", "getCanRemove()Z");

  @Override
  public final Object get(Object obj) {
    // The cast comes first, so a receiver of the wrong type fails before the field read.
    return Boolean.valueOf(((PinInputState) obj).canRemove);
  }

  public CanRemoveFlagProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
