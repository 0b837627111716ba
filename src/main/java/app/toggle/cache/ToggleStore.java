package app.toggle.cache;

import toggles.remote.PaymentViewModel;
import toggles.remote.TextGroupState;
import toggles.remote.ToggleContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.List;

/**
 * Storage of toggle list data.
 * <p>
 * The data points stored together are
 * <ul>
 *   <li>list of toggle features and the state of those features</li>
 *   <li>toggle context key</li>
 *   <li>creation date</li>
 * </ul>
 */
public interface ToggleStore {

    /**
     * Returns the context key stored in this store.
     */
    Object getContext(ToggleContext continuation);

    /**
     * Returns the date of the new creation,
     * or null when not present.
     */
    Object getCreateDate(ContinuationImpl continuation);

    /**
     * Returns the stored features.
     */
    Object getFeatures(PaymentViewModel continuation);

    /**
     * Stores the features, their creation date and the context key.
     */
    Object save(
            List features, Date createDate, String contextKey,
            TextGroupState continuation);
}
