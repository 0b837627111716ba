/*
 * Adapts either a CompactMap or a CompactSet to the CollectionView operations, with the backing
 * type picked by kind: 0 means a map and any other value means a set. Each method casts source to
 * the matching type and delegates to it, so source must hold a CompactMap when kind is 0 and a
 * CompactSet otherwise. In set mode the elements serve as both keys and values, and operations
 * that need real map values throw UnsupportedOperationException.
 */
package app.storage2;

import compact.CompactMap;
import compact.CompactSet;
import database.Database;
import db.TextGroupState;
import mapviews.CollectionView;

public final class RowMapView extends CollectionView {
    public final int kind;
    public Object source;

    public RowMapView(int kind, Object source) {
        super(1, 0);

        this.kind = kind;
        this.source = source;
    }

    /**
     * This constructor sets no source and fixes only kind, which is the only field createQuery
     * reads.
     */
    public RowMapView(Database database, TextGroupState store, int kind) {
        super(store);

        this.kind = kind;
    }

    @Override
    public void clearAll() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((CompactMap) source).clear();
                break;
            default:
                ((CompactSet) source).clear();
                break;
        }
    }

    @Override
    public Object getEntry(int procedure, int symbol) {
        Object result;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Map keys and values are interleaved in one array, the key at 2*index and the
                // value at 2*index+1, so symbol 0 picks the key and 1 picks the value. Index 2
                // with symbol 1 reads array[5]. A set stores elements directly, so symbol is
                // ignored.
                result = ((CompactMap) source).array[(procedure << 1) + symbol];
                break;
            default:
                result = ((CompactSet) source).array[procedure];
                break;
        }
        return result;
    }

    @Override
    public CompactMap getMap() {
        CompactMap result;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                result = (CompactMap) source;
                break;
            default:
                // Only map mode can return a CompactMap; set mode fails here and in setValueAt.
                throw new UnsupportedOperationException("not a map");
        }
        return result;
    }

    @Override
    public int size() {
        int result;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                result = ((CompactMap) source).count;
                break;
            default:
                result = ((CompactSet) source).count;
                break;
        }
        return result;
    }

    @Override
    public int indexOfKey(Object key) {
        int result;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                result = ((CompactMap) source).indexOfKey(key);
                break;
            default:
                // In a set each element is its own key, so this method and indexOfValue run the
                // same search.
                result = ((CompactSet) source).indexOf(key);
                break;
        }
        return result;
    }

    @Override
    public int indexOfValue(Object value) {
        int result;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                result = ((CompactMap) source).indexOfValue(value);
                break;
            default:
                result = ((CompactSet) source).indexOf(value);
                break;
        }
        return result;
    }

    @Override
    public void putEntry(Object key, Object value) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((CompactMap) source).put(key, value);
                break;
            default:
                ((CompactSet) source).add(key);
                break;
        }
    }

    @Override
    public void removeAt(int procedure) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((CompactMap) source).removeAt(procedure);
                break;
            default:
                ((CompactSet) source).removeAt(procedure);
                break;
        }
    }

    @Override
    public Object setValueAt(int procedure, Object value) {
        Object result;
        switch (kind) {
            case 0:
                result = ((CompactMap) source).setValueAt(procedure, value);
                break;
            default:
                throw new UnsupportedOperationException("not a map");
        }
        return result;
    }

    @Override
    public String createQuery() {
        String result;
        switch (kind) {
            case 0:
                // Unconditional DELETE statements that empty the whole events or properties table,
                // picked by the same kind switch as the collection methods.
                result = "DELETE FROM events";
                break;
            default:
                result = "DELETE FROM properties";
                break;
        }
        return result;
    }
}
