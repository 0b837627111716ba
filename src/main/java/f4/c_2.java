package f4;

import adapter.diff.ModelNode;

/** Short name of a screen's state watcher: each new screen state given to b goes to its node's renderers. */
public final class c_2 {
    private final ModelNode node;

    public c_2(ModelNode node) {
        this.node = node;
    }

    public final void b(Object state) {
        node.setModel(state);
    }
}
