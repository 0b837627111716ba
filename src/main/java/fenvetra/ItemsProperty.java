package fenvetra;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to FenveTraUiState.items. get() casts its receiver, so any other
 * receiver type throws ClassCastException.
 */
public final class ItemsProperty extends PropertyReference1Impl {

  public static final ItemsProperty itemsProperty = new ItemsProperty(FenveTraUiState.class, "items", "getItems()Ljava/util/List;");

  @Override
  public Object get(Object receiver) {
    receiver = ((FenveTraUiState) receiver).items;
    return receiver;
  }

  public ItemsProperty(Class<?> owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
