package requisites2;

import kg.q_2;

// Property reference to RequisitesState.shouldShowCreateRequisiteFab.
public final class ShouldShowCreateRequisiteFabProperty extends q_2 {
    /**
     * Single shared instance. get boxes the primitive flag with Boolean.valueOf, because property
     * readers return Object.
     */
    public static final ShouldShowCreateRequisiteFabProperty SHOULD_SHOW_CREATE_REQUISITE_FAB = new ShouldShowCreateRequisiteFabProperty(RequisitesState.class, "shouldShowCreateRequisiteFab", "getShouldShowCreateRequisiteFab()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RequisitesState) obj).shouldShowCreateRequisiteFab);
    }

    public ShouldShowCreateRequisiteFabProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
