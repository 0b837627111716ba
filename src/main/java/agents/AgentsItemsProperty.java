/*
 * Property reference to AgentsUiState.items; the shared INSTANCE reads the field straight from a
 * receiver that must be an AgentsUiState.
 */
package agents;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AgentsItemsProperty extends PropertyReference1Impl {
    public static final AgentsItemsProperty INSTANCE = new AgentsItemsProperty(AgentsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((AgentsUiState) obj).items;
    }

    public AgentsItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
