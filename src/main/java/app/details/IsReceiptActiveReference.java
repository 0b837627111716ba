/*
 * Property reference to ApplicationDetailsState.isReceiptActive, shared through INSTANCE. get
 * boxes the flag of the given state, and any other argument type throws ClassCastException.
 */
package app.details;

public final class IsReceiptActiveReference extends kotlin.jvm.internal.PropertyReference1Impl {
  public static final IsReceiptActiveReference INSTANCE = new IsReceiptActiveReference(ApplicationDetailsState.class, "isReceiptActive", "isReceiptActive()Z");

  @Override
  public final Object get(Object paramObject) {
    return Boolean.valueOf(((ApplicationDetailsState)paramObject).isReceiptActive);
  }

  public IsReceiptActiveReference(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
