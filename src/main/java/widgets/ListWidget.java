/*
 * Abstract widget owning a children list: reset empties it before resetting itself, and
 * applySolverState applies the state to itself first, then to each child in list order; subclasses
 * supply layoutChildren.
 */
package widgets;

import solver.SolverState;

import java.util.ArrayList;

public abstract class ListWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children;

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override
    public final void applySolverState(SolverState state) {
        super.applySolverState(state);
        int size = this.children.size();

        for (int i = 0; i < size; ++i) {
            this.children.get(i).applySolverState(state);
        }

    }

    public abstract void layoutChildren();
}
