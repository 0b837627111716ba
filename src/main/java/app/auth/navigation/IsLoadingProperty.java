/*
 * Property reference reading PinInputState's isLoading field; its getter signature uses the
 * is-prefixed form isLoading()Z.
 */
package app.auth.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
  public static final IsLoadingProperty INSTANCE =
      new IsLoadingProperty(PinInputState.class, "isLoading", "isLoading()Z");

  @Override
  public final Object get(Object obj) {
    // Boxed with Boolean.valueOf because get returns Object.
    return Boolean.valueOf(((PinInputState) obj).isLoading);
  }

  public IsLoadingProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
