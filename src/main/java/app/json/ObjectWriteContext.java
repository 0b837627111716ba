/*
 * Forms the tree of write contexts that a generator walks as it nests arrays and objects. Each
 * node holds a type code, an index b, its parent, one cached child, the current name and value, a
 * flag for a pending name, and an optional duplicate detector. writeName and advanceValue together
 * enforce the order of output: in an object (type 2), each value must follow exactly one name.
 * Their integer return codes tell the caller whether this entry is first or later, and whether a
 * call came out of order.
 */
package app.json;

import com.fasterxml.jackson.core.d_2;
import com.fasterxml.jackson.core.f_2;
import com.fasterxml.jackson.core.k_2;

import app.util2.DuplicateDetector;

import unnamed.TextHelpers;

public final class ObjectWriteContext extends k_2 {
    public final ObjectWriteContext parent;

    public ObjectWriteContext childContext;

    public Object currentValue;

    public String currentName;

    public DuplicateDetector dupDetector;

    public boolean nameWritten;

    /**
     * b starts at -1, meaning nothing has been written yet. Both writeName and advanceValue test
     * it against zero.
     */
    public ObjectWriteContext(final int type, final ObjectWriteContext parent, final DuplicateDetector dupDetector) {
        this.a = type;
        this.parent = parent;
        this.dupDetector = dupDetector;
        this.b = -1;
    }

    /**
     * This constructor adds the value being written, which create methods pass in for new
     * children.
     */
    public ObjectWriteContext(final int type, final ObjectWriteContext parent, final DuplicateDetector dupDetector, final Object obj) {
        super();
        this.a = type;
        this.parent = parent;
        this.dupDetector = dupDetector;
        this.b = -1;
        this.currentValue = obj;
    }

    @Override
    public final String a() {
        return this.currentName;
    }

    @Override
    public final Object b() {
        return this.currentValue;
    }

    @Override
    public final k_2 c() {
        return this.parent;
    }

    @Override
    public final void g(final Object currentValue) {
        this.currentValue = currentValue;
    }

    public final ObjectWriteContext createChildArrayContext(final Object o) {
        final ObjectWriteContext childContext = this.childContext;
        if (childContext == null) {
            return this.childContext = new ObjectWriteContext(1, this, (this.dupDetector != null) ? this.dupDetector.childDetector() : null, o);
        }
        // On reuse, nameWritten is also cleared, so a name left pending from the earlier structure
        // cannot carry over.
        childContext.a = 1;
        childContext.b = -1;
        childContext.currentName = null;
        childContext.nameWritten = false;
        childContext.currentValue = o;
        final DuplicateDetector dupDetector = childContext.dupDetector;
        if (dupDetector != null) {
            dupDetector.firstName = null;
            dupDetector.seen = null;
            dupDetector.spill = null;
        }
        return childContext;
    }

    public final ObjectWriteContext createChildObjectContext(final Object o) {
        final ObjectWriteContext childContext = this.childContext;
        if (childContext == null) {
            return this.childContext = new ObjectWriteContext(2, this, (this.dupDetector != null) ? this.dupDetector.childDetector() : null, o);
        }
        childContext.a = 2;
        childContext.b = -1;
        childContext.currentName = null;
        childContext.nameWritten = false;
        childContext.currentValue = o;
        final DuplicateDetector dupDetector = childContext.dupDetector;
        if (dupDetector != null) {
            dupDetector.firstName = null;
            dupDetector.seen = null;
            dupDetector.spill = null;
        }
        return childContext;
    }

    // Returns 0 or 1 (first or later name in an object), or 4 when a name is not expected here.
    public final int writeName(final String currentName) {
        try {
            // Only an object context with no pending name accepts a name. A second writeName
            // before advanceValue, or any name in an array or root context, returns 4 and changes
            // nothing.
            if ((this.a == 2) && !this.nameWritten) {
                this.nameWritten = true;
                this.currentName = currentName;
                final DuplicateDetector dupDetector = this.dupDetector;
                // A repeated name throws d_2, which carries the generator when the detector's
                // source is an f_2, and null otherwise.
                if (dupDetector != null && dupDetector.addName(currentName)) {
                    final Object source = dupDetector.source;
                    final String message = TextHelpers.joinThree("Duplicate field '", currentName, "'");
                    final f_2 generator = (source instanceof f_2) ? (f_2) source : null;
                    throw new d_2(generator, message);
                }
                // b stays -1 until the first value is advanced, so the first name returns 0. After
                // one name and value pair, b is 0 and the next name returns 1.
                int nr = 1;
                if (this.b < 0) {
                    nr = 0;
                }
                return nr;
            }
            return 4;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Codes returned: 5 for a value in an object with no name, 2 for a value after a name, 0 and
     * then 1 in an array, and 0 and then 3 in any other context.
     */
    public final int advanceValue() {
        final int a = this.a;
        int n = 0;
        if (a == 2) {
            // The state is left unchanged, so the caller can write a name and try again.
            if (!this.nameWritten) {
                return 5;
            }
            // Clearing the flag forces a new name before the next value, and b counts the
            // completed pairs.
            this.nameWritten = false;
            ++this.b;
            return 2;
        }
        else {
            if (a == 1) {
                // A post-increment is used: the first call sees -1 and returns 0, leaving b at 0,
                // and the second call sees 0 and returns 1.
                return (this.b++ >= 0) ? 1 : 0;
            }
            // A pre-increment is used: the first value makes b 0 and returns 0, and every later
            // value returns 3.
            if (++this.b != 0) {
                n = 3;
            }
            return n;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
