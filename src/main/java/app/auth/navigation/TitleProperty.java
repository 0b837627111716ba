/*
 * Property reference to PinInputState's title, returned unboxed as the StringResource the state
 * holds; all callers share INSTANCE.
 */
package app.auth.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TitleProperty extends PropertyReference1Impl {
  public static final TitleProperty INSTANCE =
      new TitleProperty(
          PinInputState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");

  @Override
  public final Object get(Object obj) {
    return ((PinInputState) obj).title;
  }

  public TitleProperty(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
