/*
 * A stateless action for closing the bottom sheet, shared as INSTANCE; PaymentViewModel handles it
 * like a back press, by checking payment status.
 */
package payment.ui.events;

public final class BottomSheetClose implements PaymentAction {
    public static final BottomSheetClose INSTANCE = new BottomSheetClose();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetClose)) {
            return false;
        }
        BottomSheetClose bottomSheetClose = (BottomSheetClose) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which accepts any BottomSheetClose.
        return 672555838;
    }

    @Override
    public final String toString() {
        return "BottomSheetClose";
    }
}
