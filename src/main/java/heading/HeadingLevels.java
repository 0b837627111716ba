package heading;

import com.google.android.play.core.appupdate.b_2;

import work.upstarts.editorjskit.models.HeadingLevel;

public abstract class HeadingLevels {
    /**
     * Built once at class load from every HeadingLevel value, in declaration order.
     */
    public static final eg.b_2 ALL_HEADING_LEVELS = b_2.g(HeadingLevel.values());
}
