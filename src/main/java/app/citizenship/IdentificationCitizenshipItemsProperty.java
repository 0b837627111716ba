package app.citizenship;

import kg.q_2;

public final class IdentificationCitizenshipItemsProperty extends q_2 {
    /**
     * Reads items from an IdentificationCitizenshipState; any other object type throws
     * ClassCastException.
     */
    public static final IdentificationCitizenshipItemsProperty itemsProperty = new IdentificationCitizenshipItemsProperty(IdentificationCitizenshipState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((IdentificationCitizenshipState) obj).items;
    }

    public IdentificationCitizenshipItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
