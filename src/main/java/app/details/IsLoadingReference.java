/*
 * Property reference to ApplicationDetailsState.isLoading. get boxes the flag of the given state,
 * and any other argument type throws ClassCastException.
 */
package app.details;

public final class IsLoadingReference extends kotlin.jvm.internal.PropertyReference1Impl {
  public static final IsLoadingReference INSTANCE = new IsLoadingReference(ApplicationDetailsState.class, "isLoading", "isLoading()Z");

  @Override
  public final Object get(Object paramObject) {
    return Boolean.valueOf(((ApplicationDetailsState)paramObject).isLoading);
  }

  public IsLoadingReference(Class owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
