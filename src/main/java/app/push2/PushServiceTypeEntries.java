package app.push2;

import ru.selvotec.core_push_api.PushServiceType;

public abstract class PushServiceTypeEntries {
    /**
     * Built once at class load from every PushServiceType constant, in declaration order.
     */
    public static final eg.b_2 pushServiceTypes;

    static {
        pushServiceTypes = com.google.android.play.core.appupdate.b_2.g(PushServiceType.values());
    }
}
