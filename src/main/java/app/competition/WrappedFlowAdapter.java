/*
 * Adds nothing to StyledListAdapter; it only passes the HeaderStyle to the parent constructor.
 */
package app.competition;

import editorstyle.HeaderStyle;

import listadapters.StyledListAdapter;

public final class WrappedFlowAdapter extends StyledListAdapter {
    public WrappedFlowAdapter(HeaderStyle headerStyle) {
        super(headerStyle);
    }
}
