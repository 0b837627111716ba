/*
 * Zero-argument callback that sets a shared AtomicBoolean to true and returns Boolean.FALSE. The
 * tag is switched on twice, but every branch does the same thing, so the result does not depend on
 * the tag.
 */
package app.documents.state;

import app.function.NullaryFunction;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Lambda;

public final class BusyFlagReset extends Lambda implements NullaryFunction {
    public final int tag;
    /**
     * Shared with the code that built this callback; each invoke sets it to true, and repeated
     * calls leave it true.
     */
    public final AtomicBoolean flag;

    public BusyFlagReset(AtomicBoolean atomicBoolean, int i) {
        super(0);
        this.tag = i;
        this.flag = atomicBoolean;
    }

    @Override
    public final Object invoke() {
        AtomicBoolean atomicBoolean = this.flag;
        int i = this.tag;
        switch (i) {
            case 0: {
                Boolean result;
                switch (i) {
                    case 0:
                        // The flag is written before the return, so a read of the flag after
                        // invoke returns sees true.
                        atomicBoolean.set(true);
                        result = Boolean.FALSE;
                        break;
                    default:
                        atomicBoolean.set(true);
                        result = Boolean.FALSE;
                        break;
                }
                return result;
            }
            default: {
                Boolean result;
                switch (i) {
                    case 0:
                        atomicBoolean.set(true);
                        result = Boolean.FALSE;
                        break;
                    default:
                        atomicBoolean.set(true);
                        result = Boolean.FALSE;
                        break;
                }
                return result;
            }
        }
    }
}
