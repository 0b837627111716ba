/*
 * Two spacing constants, computed once by Lazies.dpToPx from 8 and 16 at class load.
 */
package app.chat.adapter;

import units.Lazies;

public abstract class Dimens {
    public static final int SPACING_SMALL = Lazies.dpToPx(8);
    public static final int SPACING_LARGE = Lazies.dpToPx(16);
}
