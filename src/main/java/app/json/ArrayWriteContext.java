/*
 * Tracks where a generator is in a tree of nested JSON structures. Each node keeps its parent, one
 * cached child, the current name and value, a line and column pair, and an optional duplicate-name
 * detector. Opening a child reuses the cached child when there is one: its fields and detector are
 * reset in place rather than a new node being built. A caller must therefore finish one child
 * before opening its sibling. setCurrentName stores each name and throws when the detector reports
 * the name as already seen.
 */
package app.json;

import com.fasterxml.jackson.core.h_2;
import com.fasterxml.jackson.core.i_2;
import com.fasterxml.jackson.core.k_2;

import app.util2.DuplicateDetector;

import unnamed.TextHelpers;

public final class ArrayWriteContext extends k_2 {
    /**
     * Both create methods fill and reuse this one slot, so at most one child object exists per
     * node at any time.
     */
    public ArrayWriteContext childContext;
    public final ArrayWriteContext parent;

    public String currentName;

    public Object currentValue;

    public DuplicateDetector dupDetector;

    public int lineNr;
    public int columnNr;

    /**
     * The inherited index b starts at -1, the same value both create methods restore when they
     * reuse a child.
     */
    public ArrayWriteContext(final ArrayWriteContext parent, final DuplicateDetector dupDetector, final int type, final int lineNr, final int columnNr) {
        this.parent = parent;
        this.dupDetector = dupDetector;
        super.a = type;
        this.lineNr = lineNr;
        this.columnNr = columnNr;
        super.b = -1;
    }

    @Override
    public final String a() {
        return this.currentName;
    }

    public final ArrayWriteContext createChildArrayContext(final int lineNr, final int columnNr) {
        final ArrayWriteContext child = this.childContext;
        if (child == null) {
            // Only the first child at this level is built here. It gets a detector derived from
            // this node's detector, or none when this node has none.
            final ArrayWriteContext created = new ArrayWriteContext(this, (this.dupDetector != null) ? this.dupDetector.childDetector() : null, 1, lineNr, columnNr);
            this.childContext = created;
            return created;
        }
        // The reuse path resets every field a fresh node would set. The final parent link already
        // points at this node.
        child.a = 1;
        child.b = -1;
        child.lineNr = lineNr;
        child.columnNr = columnNr;
        child.currentName = null;
        child.currentValue = null;
        final DuplicateDetector dupDetector = child.dupDetector;
        // Clearing the detector's fields drops the names recorded during the child's previous use,
        // so they are not checked against the new structure.
        if (dupDetector != null) {
            dupDetector.firstName = null;
            dupDetector.seen = null;
            dupDetector.spill = null;
        }
        return child;
    }

    /**
     * This works like createChildArrayContext, but it stores type 2 instead of type 1.
     */
    public final ArrayWriteContext createChildObjectContext(final int lineNr, final int columnNr) {
        final ArrayWriteContext child = this.childContext;
        if (child == null) {
            final ArrayWriteContext created = new ArrayWriteContext(this, (this.dupDetector != null) ? this.dupDetector.childDetector() : null, 2, lineNr, columnNr);
            this.childContext = created;
            return created;
        }
        child.a = 2;
        child.b = -1;
        child.lineNr = lineNr;
        child.columnNr = columnNr;
        child.currentName = null;
        child.currentValue = null;
        final DuplicateDetector dupDetector = child.dupDetector;
        if (dupDetector != null) {
            dupDetector.firstName = null;
            dupDetector.seen = null;
            dupDetector.spill = null;
        }
        return child;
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

    /**
     * The name is stored before the check, so currentName holds the repeated name even when the
     * exception is thrown. The exception carries the detector's source only when that source is an
     * i_2, and null otherwise.
     */
    public final void setCurrentName(final String currentName) {
        try {
            this.currentName = currentName;
            final DuplicateDetector dupDetector = this.dupDetector;
            if (dupDetector != null && dupDetector.addName(currentName)) {
                final Object source = dupDetector.source;
                throw new h_2((source instanceof i_2) ? (i_2) source : null, TextHelpers.joinThree("Duplicate field '", currentName, "'"));
            }
        } catch (Throwable thrown) {
            // Whatever was caught is rethrown unchanged, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
