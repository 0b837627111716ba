package app.auth.navigation;

import runtime.PropertyReference;

/**
 * Property reference to PinInputState.title. get returns the StringResource unchanged.
 */
public final class TitleProperty extends PropertyReference {
  public static final TitleProperty INSTANCE =
      new TitleProperty(
          PinInputState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");

  @Override
  public final Object get(Object obj) {
    return ((PinInputState) obj).title;
  }

  public TitleProperty(Class owner, String name, String signature) {
    super(owner, name, signature);
  }
}
