/*
 * A single field's name with its validation messages, used as an element of ApiErrorModel.fields,
 * with equality, hashing and text built from both values.
 */
package app.model;

import app.support.AppUtilsKt;

import java.util.List;

public final class ValidationErrorFieldModel {
    public final String name;
    public final List<String> messages;

    public ValidationErrorFieldModel(String str, List list) {
        // Both arguments pass through the not-null check before being stored; hashCode below
        // relies on the fields being non-null.
        AppUtilsKt.checkNotNullParameter(str, "name");
        AppUtilsKt.checkNotNullParameter(list, "messages");
        this.name = str;
        this.messages = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationErrorFieldModel)) {
            return false;
        }
        ValidationErrorFieldModel validationErrorFieldModel = (ValidationErrorFieldModel) obj;
        return AppUtilsKt.equalsNullable(this.name, validationErrorFieldModel.name) && AppUtilsKt.equalsNullable(this.messages, validationErrorFieldModel.messages);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields without null checks. Example: name "a" (hash 97) with an empty
        // message list (hash 1) gives 1 + 97 * 31 = 3008.
        return this.messages.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ValidationErrorFieldModel(name=" + this.name + ", messages=" + this.messages + ")";
    }
}
