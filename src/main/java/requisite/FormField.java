/*
 * Immutable pair of a nullable value of any type and an enabled flag; withValue produces an
 * altered copy, and equals and hashCode cover both parts.
 */
package requisite;

import app.support.AppUtilsKt;

public final class FormField {

    /**
     * Not checked for null, unlike the requisite fields that hold FormField instances.
     */
    public final Object value;

    public final boolean isEnabled;

    public FormField(Object value, boolean isEnabled) {
        this.value = value;
        this.isEnabled = isEnabled;
    }

    // Copy of the field with a new value and the same enabled state
    public static FormField withValue(FormField formField, Object value) {
        boolean isEnabled = formField.isEnabled;
        return new FormField(value, isEnabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormField)) {
            return false;
        }
        FormField formField = (FormField) other;
        if (!AppUtilsKt.equalsNullable(this.value, formField.value)) {
            return false;
        }
        return this.isEnabled == formField.isEnabled;
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        // A null value contributes 0, so FormField(null, false) hashes to 0 * 31 + 1237 = 1237.
        return ((value == null ? 0 : value.hashCode()) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        return "FormField(value=" + this.value + ", isEnabled=" + this.isEnabled + ')';
    }
}
