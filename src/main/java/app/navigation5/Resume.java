/*
 * Singleton action sent when the screen resumes; PaymentViewModel.onAction starts or resumes the
 * payment for it. Every Resume equals INSTANCE, and all instances share one fixed hash code.
 */
package app.navigation5;

public final class Resume implements ButtonClickListener {
    public static final Resume INSTANCE = new Resume();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Resume)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1997179541;
    }

    @Override
    public final String toString() {
        return "Resume";
    }
}
