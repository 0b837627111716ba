/*
 * The three instances made in the static block differ only in kind. Kind 0 casts the argument to
 * Character and unboxes it, while any other kind casts it to String. A null argument therefore
 * throws for kind 0 but passes for the others, and an argument of the wrong type throws
 * ClassCastException before Unit.INSTANCE can be returned.
 */
package ui.listeners;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shared no-op callbacks that accept an argument, check its type, and return Unit.INSTANCE.
 */
public final class ConstantFunction extends Lambda implements Function1 {

    private static final int CHAR = 0;
    private static final int STRING = 1;
    private static final int FALLBACK = 2;

    public static final ConstantFunction CHAR_HANDLER;
    public static final ConstantFunction STRING_HANDLER;
    public static final ConstantFunction FALLBACK_HANDLER;

    static {
        {
            ConstantFunction builder = new ConstantFunction(CHAR);
            CHAR_HANDLER = builder;
        }
        {
            ConstantFunction builder = new ConstantFunction(STRING);
            STRING_HANDLER = builder;
        }
        {
            ConstantFunction builder = new ConstantFunction(FALLBACK);
            FALLBACK_HANDLER = builder;
        }
    }

    /**
     * Any value other than 0 follows the String path, including values outside 0 to 2 passed to
     * the public constructor.
     */
    public final int kind;

    public ConstantFunction(int kind) {
        // Arity 1 matches the single argument taken by Function1.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case CHAR -> {
                char c = ((Character) obj).charValue();
                return unit;
            }
            case STRING -> {
                switch (kind) {
                    case STRING -> {
                        String it = (String) obj;
                    }
                    default -> {
                        String it = (String) obj;
                    }
                }
                return unit;
            }
            default -> {
                switch (kind) {
                    case STRING -> {
                        String it = (String) obj;
                    }
                    default -> {
                        String it = (String) obj;
                    }
                }
                return unit;
            }
        }
    }

}
