/*
 * Singleton action for a back press; PaymentViewModel.onAction answers it by closing the screen.
 * Every BackPressed equals INSTANCE, and all instances share one fixed hash code.
 */
package app.navigation5;

public final class BackPressed implements ButtonClickListener {
    public static final BackPressed INSTANCE = new BackPressed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -786553155;
    }

    @Override
    public final String toString() {
        return "BackPressed";
    }
}
