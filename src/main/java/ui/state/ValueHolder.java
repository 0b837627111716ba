/*
 * Holds one AuthMappers value; whatever the int argument is, the same value is stored.
 */
package ui.state;

import app.auth.AuthMappers;

public final class ValueHolder {
    public final AuthMappers value;

    public ValueHolder(AuthMappers authMappers, int i2) {
        if (i2 != 1) {
            this.value = authMappers;
            return;
        }
        this.value = authMappers;
    }
}
