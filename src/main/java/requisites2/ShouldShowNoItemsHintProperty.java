/*
 * Singleton Kotlin property reference that reads shouldShowNoItemsHint from a RequisitesState and
 * boxes the flag with Boolean.valueOf, matching its boolean getter signature.
 */
package requisites2;

import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference to RequisitesState.shouldShowNoItemsHint.
public final class ShouldShowNoItemsHintProperty extends PropertyReference1Impl {
    public static final ShouldShowNoItemsHintProperty SHOULD_SHOW_NO_ITEMS_HINT = new ShouldShowNoItemsHintProperty(RequisitesState.class, "shouldShowNoItemsHint", "getShouldShowNoItemsHint()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RequisitesState) obj).shouldShowNoItemsHint);
    }

    public ShouldShowNoItemsHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
