package app.document.state;

import app.context3.ItemMatcher;

/** A list row that leads to a flow state when it is clicked. */
public interface FlowItemMatcher extends ItemMatcher {
    FlowState getState();
}
