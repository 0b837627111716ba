/*
 * Singleton Kotlin property reference that reads shouldShowCreateRequisiteFab from a
 * RequisitesState and boxes it with Boolean.valueOf, matching the boolean getter signature given
 * to PropertyReference1Impl.
 */
package requisites2;

import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference to RequisitesState.shouldShowCreateRequisiteFab.
public final class ShouldShowCreateRequisiteFabProperty extends PropertyReference1Impl {
    public static final ShouldShowCreateRequisiteFabProperty SHOULD_SHOW_CREATE_REQUISITE_FAB = new ShouldShowCreateRequisiteFabProperty(RequisitesState.class, "shouldShowCreateRequisiteFab", "getShouldShowCreateRequisiteFab()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RequisitesState) obj).shouldShowCreateRequisiteFab);
    }

    public ShouldShowCreateRequisiteFabProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
