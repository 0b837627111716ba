/*
 * Value holder for a single link string, compared, hashed and printed by that link alone.
 */
package autoregistration;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class AutoregistrationModel {
    public final String link;

    /**
     * hashCode requires a non-null link, while equals accepts null through equalsNullable.
     */
    public AutoregistrationModel(String link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoregistrationModel)) {
            return false;
        }
        AutoregistrationModel autoregistrationModel = (AutoregistrationModel) obj;
        return AppUtilsKt.equalsNullable(this.link, autoregistrationModel.link);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        // appendTwo adds the link and the closing text.
        return TextHelpers.appendTwo(new StringBuilder("AutoregistrationModel(link="), this.link, ")");
    }
}
