package adapter;

import source.ContextSource;

/** What a screen holds of the app's context: the source that its image loading reads. */
public final class ContextSourceAdapter {
    public final ContextSource source;

    public ContextSourceAdapter(ContextSource source) {
        this.source = source;
    }
}
