package app.requisites;

import app.function.NullaryFunction;
import app.json.Moshi;
import app.jvm.Lambda;

public final class MoshiProvider extends Lambda implements NullaryFunction {
    public static final MoshiProvider INSTANCE = new MoshiProvider(0);

    public MoshiProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        com.google.android.flexbox.c_2 builder = new com.google.android.flexbox.c_2(2);
        return new Moshi(builder);
    }
}
