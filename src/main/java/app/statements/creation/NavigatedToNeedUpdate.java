package app.statements.creation;

import statements3.NavigationEvent;

/** Side effect of the statement form: the template needs a newer app, so ask to update it. */
public final class NavigatedToNeedUpdate implements NavigationEvent {
    public static final NavigatedToNeedUpdate INSTANCE = new NavigatedToNeedUpdate();
}
