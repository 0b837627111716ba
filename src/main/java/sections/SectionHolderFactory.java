package sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import ru.selvotec.R;

import ui.binding3.ChipPairBinding;

/**
 * Takes (LayoutInflater, parent) and builds the binding of a chip of the orders schedule's
 * professions (item_orders_schedule_profession); the one chip stands as both of the binding's.
 */
public final class SectionHolderFactory extends Lambda implements Function2 {
    public static final SectionHolderFactory DEFAULT = new SectionHolderFactory();

    public SectionHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        Chip chip = (Chip) ((LayoutInflater) layoutInflater).inflate(R.layout.item_orders_schedule_profession, (ViewGroup) parent, false);
        return new ChipPairBinding(chip, chip);
    }
}
