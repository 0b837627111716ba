/*
 * Exposes all HeadingLevel values, in declaration order, as one shared fixed-size list.
 */
package heading;

import java.util.Arrays;
import java.util.List;

import work.upstarts.editorjskit.models.HeadingLevel;

public abstract class HeadingLevels {
    public static final List<HeadingLevel> ALL_HEADING_LEVELS = Arrays.asList(HeadingLevel.values());
}
