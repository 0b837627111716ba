/*
 * Activity-result callback that casts the result to ActivityResult and changes no state.
 */
package orders.map;

import activityresult.ResultCallback;

import androidx.activity.result.ActivityResult;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

public final class TurnGpsResultCallback implements ResultCallback {
    @Override
    public final void onResult(Object o) {
        // A result of any other type fails this cast with ClassCastException.
        ActivityResult result = (ActivityResult) o;
        KProperty[] properties = OrdersMapFragment.delegatedProperties;
    }
}
