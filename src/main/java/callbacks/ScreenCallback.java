package callbacks;

import app.company.toolbar.TaggedHolder;

/**
 * The company chooser toolbar helper as the fragment injection builds it, with the role id that
 * the shared class style gives it (22, the toolbar helper, is its one role).
 */
public final class ScreenCallback extends TaggedHolder {
    public final int kind;

    public ScreenCallback(int kind, int flags) {
        this.kind = kind;
    }
}
