package androidx.recyclerview.widget;

/**
 * Short name of the library's DiffUtil.ItemCallback, as the code extends it: a is
 * areContentsTheSame, b areItemsTheSame, c getChangePayload (as its callers use them: a compares
 * whole items, b their identity).
 */
public abstract class v_2 extends DiffUtil.ItemCallback<Object> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    public Object c(Object oldItem, Object newItem) {
        return super.getChangePayload(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        return c(oldItem, newItem);
    }
}
