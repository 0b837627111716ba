/*
 * Maps each ErrorEvent.Action ordinal to a small switch key: Main 1, Nothing 2, Back 3, and any
 * other constant 0.
 */
package app.errors2;

import ru.selvotec.core.presentation.ErrorEvent;

public abstract class ErrorActionMapper {
    public static final int[] $SwitchMap$ru$selvotec$core$presentation$ErrorEvent$Action;

    static {
        int[] switchMap = new int[ErrorEvent.Action.values().length];
        // Each entry sits in its own try, so a constant absent at run time leaves its slot 0
        // instead of failing class setup.
        try {
            switchMap[ErrorEvent.Action.Main.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ErrorEvent.Action.Nothing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ErrorEvent.Action.Back.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$core$presentation$ErrorEvent$Action = switchMap;
    }
}
