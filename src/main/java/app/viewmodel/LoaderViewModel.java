/*
 * View model that keeps loaders in a SparseObjectArray and is created through FACTORY, and its c()
 * override empties that array.
 */
package app.viewmodel;

import androidx.lifecycle.n1_2;

import app.collection.SparseObjectArray;

import unnamed.TextHelpers;

public final class LoaderViewModel extends n1_2 {
    /**
     * The shared factory with type 0, the type that creates this class.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
    public final SparseObjectArray loaders = new SparseObjectArray();

    @Override
    public final void c() {
        SparseObjectArray loaders = this.loaders;
        int size = loaders.size();
        int index = 0;
        if (size > 0) {
            Object first = loaders.valueAt(0);
            TextHelpers.requireNull(first);
            throw null;
        }
        // Drop every stored loader and reset the array.
        int count = loaders.count;
        Object[] values = loaders.values;
        // Nulling each slot up to count drops the references held in the backing array, not only
        // the logical size.
        while (index < count) {
            values[index] = null;
            index++;
        }
        // count is reset to 0 and the garbage flag cleared, so the array starts over with no
        // entries.
        loaders.count = 0;
        loaders.garbage = false;
    }
}
