/*
 * Holds five Jackson JsonAutoDetect.Visibility levels, for getters, is-getters, setters, creators
 * and fields, as final fields of a Serializable value. It also provides a DEFAULT instance and a
 * readable toString.
 */
package visibility;

import io.qameta.allure.internal.shadowed.jackson.annotation.JsonAutoDetect;

import java.io.Serializable;

/**
 * Auto-detection of property accessors
 */
public final class VisibilityConfig implements Serializable {
    /**
     * Arguments follow constructor order: getters, is-getters and fields need public access, while
     * setters and creators are detected at ANY visibility.
     */
    public static final VisibilityConfig DEFAULT = new VisibilityConfig(JsonAutoDetect.Visibility.PUBLIC_ONLY, JsonAutoDetect.Visibility.PUBLIC_ONLY, JsonAutoDetect.Visibility.ANY, JsonAutoDetect.Visibility.ANY, JsonAutoDetect.Visibility.PUBLIC_ONLY);
    public final JsonAutoDetect.Visibility getterVisibility, isGetterVisibility, setterVisibility, creatorVisibility, fieldVisibility;

    public VisibilityConfig(JsonAutoDetect.Visibility getterVisibility, JsonAutoDetect.Visibility isGetterVisibility, JsonAutoDetect.Visibility setterVisibility, JsonAutoDetect.Visibility creatorVisibility, JsonAutoDetect.Visibility fieldVisibility) {
        this.getterVisibility = getterVisibility;
        this.isGetterVisibility = isGetterVisibility;
        this.setterVisibility = setterVisibility;
        this.creatorVisibility = creatorVisibility;
        this.fieldVisibility = fieldVisibility;
    }

    @Override
    public final String toString() {
        // For DEFAULT this yields [Visibility:
        // getter=PUBLIC_ONLY,isGetter=PUBLIC_ONLY,setter=ANY,creator=ANY,field=PUBLIC_ONLY].
        String s = String.format("[Visibility: getter=%s,isGetter=%s,setter=%s,creator=%s,field=%s]", new Object[]{getterVisibility, isGetterVisibility, setterVisibility, creatorVisibility, fieldVisibility});
        return s;
    }
}
