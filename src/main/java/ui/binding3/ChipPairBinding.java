/*
 * Binds two Chip views and has no separate container field; the first chip itself serves as the
 * layout's root.
 */
package ui.binding3;

import android.view.View;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChipPairBinding implements ViewBinding {
    public final Chip firstChip;
    public final Chip secondChip;

    public ChipPairBinding(Chip chip, Chip chip2) {
        this.firstChip = chip;
        this.secondChip = chip2;
    }

    @Override
    public final View getRoot() {
        return this.firstChip;
    }
}
