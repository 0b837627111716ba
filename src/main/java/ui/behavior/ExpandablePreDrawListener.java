/*
 * Defers an expandable behavior's state change until just before the next draw. The listener
 * unregisters itself first and then applies the change only if the behavior's state still equals
 * the one captured at registration. A state change in between therefore cancels the pending
 * update.
 */
package ui.behavior;

import android.view.View;
import android.view.ViewTreeObserver;

import app.expandable.ExpandableWidget;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

/**
 * One-shot OnPreDrawListener which calls {@link ExpandableBehavior#onExpandedStateChange(View, View, boolean, boolean)}
 * before the view is next drawn, if the behavior is still in the expected state.
 */
public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    /**
     * Behavior state captured at registration; onPreDraw compares it with behavior.currentState.
     */
    public final int expandedState;
    public final ExpandableWidget fab;

    public ExpandablePreDrawListener(ExpandableBehavior behavior, View view, int expandedState, ExpandableWidget fab) {
        this.behavior = behavior;
        this.view = view;
        this.expandedState = expandedState;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.removeOnPreDrawListener(this);

        if (this.behavior.currentState == this.expandedState) {
            ExpandableBehavior behavior = this.behavior;
            // fab is cast to both View and FloatingActionButton, so it must be a
            // FloatingActionButton; its current expanded flag is applied without animation.
            behavior.onExpandedStateChange((View) this.fab, view, ((FloatingActionButton) this.fab).expandableWidgetHelper.expanded, false);
        }
        // Returning false cancels this draw pass so the new state is laid out before a frame is
        // drawn.
        return false;
    }
}
