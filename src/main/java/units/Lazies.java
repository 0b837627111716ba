package units;

import dimens.DpKt;

/** Screen sizes: density-independent pixels in the screen's pixels (dimens' Int.dp). */
public final class Lazies {
    private Lazies() {
    }

    public static int dp(int dp) {
        return DpKt.getDp(dp);
    }
}
