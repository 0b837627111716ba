package editor.blocks;

import java.util.ArrayList;

import work.upstarts.editorjskit.models.EJAbstractCustomBlock;

/**
 * The custom editor.js blocks that the app adds to the kit's own types (the referrals' paragraph,
 * the link button), one list for the whole process: the wiring adds them, EJBlockAdapter looks a
 * block's type up here when the kit does not know it.
 */
public final class CustomBlockRegistry {
    public static final ArrayList<EJAbstractCustomBlock> blocks = new ArrayList<>();

    private CustomBlockRegistry() {
    }
}
