/*
 * Base of a chain of mask states in which each state may point back to a parent. Subclasses decide
 * how each input character moves the mask forward and must provide toString.
 */
package input.mask;

import kotlin.KotlinNullPointerException;
import app.support.AppUtilsKt;

public abstract class MaskState {
    public final MaskState parent;

    public MaskState(MaskState parent) {
        this.parent = parent;
    }

    public abstract CharacterState accept(char c);

    /**
     * The base class has no result; subclasses may override this.
     */
    public CharacterState findResult() {
        return null;
    }

    /**
     * Throws KotlinNullPointerException when called on a state that has no parent.
     */
    public MaskState requireParent() {
        MaskState unchecked = this.parent;
        if (unchecked == null) {
            KotlinNullPointerException error = new KotlinNullPointerException();
            AppUtilsKt.trimStackTrace(AppUtilsKt.class.getName(), error);
            throw error;
        }
        return (MaskState) unchecked;
    }

    @Override
    public abstract String toString();
}
