/*
 * Holds the suspended state of ConfigLoader.loadForApp. The fields keep its locals and label
 * across suspension, and invokeSuspend stores the resume value and re-enters loadForApp with this
 * object.
 */
package app.push;

import com.vk.push.common.AppInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public ConfigLoader loader;
    public AppInfo appInfo;
    public int intValue;
    public Object result;
    public int label;
    public final ConfigLoader owner;

    public ConfigContinuation(ConfigLoader configLoader, Continuation continuation) {
        super(continuation);
        owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.loadForApp(null, this);
    }
}
