package templateactions;

/**
 * One compiled class in several roles, picked by the int that the wiring gives: role 1 is the
 * statement templates screen's navigator, which the fragment component builds for
 * StatementTemplatesFragment (the screen's side effects go through its side effect handler).
 */
public final class TemplateActionHandler {
    public final int role;

    public TemplateActionHandler(int role) {
        this.role = role;
    }
}
