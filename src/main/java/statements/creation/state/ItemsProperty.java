package statements.creation.state;

import kg.q_2;

public final class ItemsProperty extends q_2 {

    /**
     * Handle for CreateStatementUiState.items. get reads the field straight from the receiver.
     */
    public static final ItemsProperty INSTANCE = new ItemsProperty(CreateStatementUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CreateStatementUiState) receiver).items;
    }
}
