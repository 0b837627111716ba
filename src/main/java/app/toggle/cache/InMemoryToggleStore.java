/*
 * Keeps the toggle list, its creation date and its context key in plain fields of this object,
 * with no I/O, so each accessor returns its value at once instead of suspending. save relabels
 * every toggle with the memory-cache source before storing it, and a null list is stored as null.
 */
package app.toggle.cache;

import toggles.remote.PaymentViewModel;
import toggles.remote.TextGroupState;
import toggles.remote.ToggleContext;
import toggles.remote.ToggleState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.tinkoff.acquiring.sdk.toggles.Source;

import kotlin.Unit;

import collections.CollectionUtils;

/**
 * Stores features in memory.
 *
 */
public final class InMemoryToggleStore
implements ToggleStore {

    /**
     * List of ToggleDetails to use directly, or null if not present.
     */
    public ArrayList<ToggleState> features;

    /** The creation date of the stored features. */
    public Date createDate;

    /** The context resource key, or null when not present. */
    public String contextKey;

    @Override
    public final Object getContext(ToggleContext continuation) {
        String key = contextKey;
        // A missing context key is reported as an empty string rather than null.
        return key == null ? "" : key;
    }

    @Override
    public final Object getCreateDate(ContinuationImpl continuation) {
        return createDate;
    }

    @Override
    public final Object getFeatures(PaymentViewModel continuation) {
        return features;
    }

    @Override
    public final Object save(
            List features, Date createDate, String contextKey,
            TextGroupState continuation) {
        // Copies the list into a new ArrayList sized to the input, so later changes to the
        // caller's list do not reach the store; the parameter variable is reused to hold that
        // copy.
        if (features != null) {
            Iterable<ToggleState> toggleDetails = features;
            features = new ArrayList<ToggleState>(
                    features.size());
            for (ToggleState t : toggleDetails) {
                ((List<ToggleState>) features).add(
                        ToggleState.withSource(t, Source.CACHE_MEMORY));
            }
        }

        // With a non-null input this cast sees the ArrayList built above; a null input is stored
        // as null.
        this.features = (ArrayList<ToggleState>) features;
        this.createDate = createDate;
        this.contextKey = contextKey;
        // Returns Unit at once, since nothing here suspends.
        return Unit.INSTANCE;
    }
}
