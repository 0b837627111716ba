/*
 * Kotlin property reference that reads the isLoading flag from a RequisiteCreationState.
 */
package requisite.form;

public final class IsLoadingPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * One shared reference; its name and signature describe the boolean getter it stands for.
     */
    public static final IsLoadingPropertyReference IS_LOADING = new IsLoadingPropertyReference(RequisiteCreationState.class, "isLoading", "isLoading()Z");

    public IsLoadingPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The cast requires a RequisiteCreationState, and any other receiver throws
        // ClassCastException; the boolean is returned boxed.
        return ((RequisiteCreationState) obj).isLoading;
    }
}
