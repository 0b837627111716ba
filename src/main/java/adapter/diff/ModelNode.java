package adapter.diff;

import app.support.AppUtilsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tree of change-notifying bindings. children are keyed by model Class, and at most one child is
 * active for a given model.
 */
public final class ModelNode {
    public final List bindings;
    public final Map children;
    public Object lastModel;

    public ModelNode(List list, HashMap hashMap) {
        this.bindings = list;
        this.children = hashMap;
    }

    /**
     * Clears lastModel recursively, so the next setModel on this subtree notifies every binding
     * regardless of its previous value.
     */
    public final void reset() {
        this.lastModel = null;
        for (ModelNode reset : (Collection<ModelNode>) this.children.values()) {
            reset.reset();
        }
    }

    public final void setModel(Object obj) {
        Object next;
        ModelNode modelNode;
        AppUtilsKt.checkNotNullParameterArg(obj, "newModel");
        Map map = this.children;
        // Find the child registered for the first class the new model is an instance of.
        Iterator it = map.keySet().iterator();
        // If several key classes match, the first one reached in map iteration order wins. With no
        // match, next stays null.
        while (true) {
            next = null;
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Class) next).isInstance(obj)) {
                break;
            }
        }
        // With no match this looks up the null key, which yields no child, so only this node's
        // bindings run.
        Object obj2 = map.get((Class) next);
        if (obj2 instanceof ModelNode) {
            modelNode = (ModelNode) obj2;
        } else {
            modelNode = null;
        }
        if (modelNode != null) {
            modelNode.setModel(obj);
        }
        // Inactive children are reset. Switching back to one of them later re-notifies all of its
        // bindings.
        for (ModelNode modelNode2 : (Collection<ModelNode>) map.values()) {
            if (modelNode2 != modelNode) {
                modelNode2.reset();
            }
        }
        Object obj3 = this.lastModel;
        // Notify only bindings whose selected value changed since the previous model.
        for (ItemCallback itemCallback : (List<ItemCallback>) this.bindings) {
            Object invoke = itemCallback.selector.invoke(obj);
            // With no previous model (first call or after reset), every consumer is called
            // unconditionally.
            if (obj3 != null) {
                if (!((Boolean) itemCallback.comparator.invoke(itemCallback.selector.invoke(obj3), invoke)).booleanValue()) {
                    continue;
                }
            }
            itemCallback.consumer.invoke(invoke);
        }
        this.lastModel = obj;
    }

    /** The names under which screens hand each new state to the watcher; each is setModel. */
    public final void invoke(Object model) {
        setModel(model);
    }

    /** The same as update, under the name that the taxi home screen calls it by. */
    public final void accept(Object model) {
        update(model);
    }

    public final void update(Object model) {
        setModel(model);
    }

    public final void render(Object model) {
        setModel(model);
    }

    public final void compute(Object model) {
        setModel(model);
    }

    public final void notify(Object model) {
        setModel(model);
    }

    /** The same, under the name that the referral screens call it by. */
    public final void handle(Object model) {
        setModel(model);
    }
}
