package pelsatix.model;

/**
 * A button of the system banner or of its FAQ (pelsatix.mapper.PelsaTixLoader builds it from the
 * server's answer): its title, the link it opens and the action it reports.
 */
public final class PelsaTixButtonModel {
    public final String title;
    public final String link;
    public final String action;

    public PelsaTixButtonModel(String title, String link, String action) {
        this.title = title;
        this.link = link;
        this.action = action;
    }
}
