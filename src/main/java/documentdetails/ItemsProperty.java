package documentdetails;

import lambdas.PropertyGetter;

/**
 * Property reference that returns the items list of a DocumentDetailsUiState.
 */
public final class ItemsProperty extends PropertyGetter {
    public static final ItemsProperty INSTANCE = new ItemsProperty(DocumentDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((DocumentDetailsUiState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
