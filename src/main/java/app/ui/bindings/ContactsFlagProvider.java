/*
 * A no-argument function object that, when invoked, sets enabled to true on its FlagHolder and
 * returns Boolean.FALSE. The type tag is stored, but every branch of invoke does the same thing,
 * so the result never depends on it.
 */
package app.ui.bindings;

import internal.FlagHolder;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

public final class ContactsFlagProvider extends Lambda implements NullaryFunction {
    public final int type;
    public final FlagHolder flag;

    public ContactsFlagProvider(FlagHolder flagHolder, int type) {
        // The arity of zero matches the argument-less invoke.
        super(0);
        this.type = type;
        this.flag = flagHolder;
    }

    /**
     * Whatever the type value, including negatives, every path writes true into the shared holder
     * and returns FALSE, so any other code reading that same FlagHolder sees the change.
     */
    @Override
    public final Object invoke() {
        Boolean bool;
        FlagHolder flagHolder = this.flag;
        int type = this.type;
        switch (type) {
            case 0:
                switch (type) {
                    case 0:
                        flagHolder.enabled = true;
                        bool = Boolean.FALSE;
                        break;
                    default:
                        flagHolder.enabled = true;
                        bool = Boolean.FALSE;
                        break;
                }
                return bool;
            default:
                switch (type) {
                    case 0:
                        flagHolder.enabled = true;
                        bool = Boolean.FALSE;
                        break;
                    default:
                        flagHolder.enabled = true;
                        bool = Boolean.FALSE;
                        break;
                }
                return bool;
        }
    }
}
