/*
 * Reduces the form state for a picked date range: the range is stored as a DateRangeValue under
 * key, then canCreateStatement is recomputed for the new values, with next supplying that rule.
 */
package statements3;

import app.support.AppUtilsKt;

import java.util.LinkedHashMap;

import app.context.SimpleContext;
import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;


public final class DateRangeReducer extends Lambda implements UnaryFunction {
    public final long endMillis;
    public final String key;
    public final CreateStatementViewModel next;
    public final long startMillis;

    public DateRangeReducer(String str, long j, long j2, CreateStatementViewModel createStatementViewModel) {
        super(1);
        this.key = str;
        this.startMillis = j;
        this.endMillis = j2;
        this.next = createStatementViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext reduce = (SimpleContext) obj;
        AppUtilsKt.checkNotNullParameter(reduce, "$this$reduce");
        CreateStatementState state = (CreateStatementState) reduce.state;
        // A fresh map leaves the previous state's values unchanged.
        LinkedHashMap map = new LinkedHashMap(state.values);
        map.put(this.key, new DateRangeValue(Long.valueOf(this.startMillis), Long.valueOf(this.endMillis)));
        // Mask 125 replaces only values.
        CreateStatementState copy$default = CreateStatementState.copy$default(state, null, map, false, null, false, false, false, 125);
        CreateStatementViewModel createStatementViewModel = this.next;
        // canCreateStatement must read the copy that already holds the range; mask 123 then
        // replaces only that flag.
        return CreateStatementState.copy$default(copy$default, null, null, CreateStatementViewModel.canCreateStatement(createStatementViewModel, copy$default), null, false, false, false, 123);
    }
}
