/*
 * Exposes a ThemeSource backed by a function supplied at construction, which is not checked for
 * null.
 */
package ui.cardinput;

import app.function.NullaryFunction;

public final class ThemeProvider implements ThemeSource {

    public final NullaryFunction theme;

    public ThemeProvider(NullaryFunction theme) {
        this.theme = theme;
    }
}
