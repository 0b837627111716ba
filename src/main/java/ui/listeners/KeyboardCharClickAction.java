/*
 * A zero-argument callback that passes its character to the keyboard's click listener, fetched at
 * call time so that a listener set after construction is used, and then returns Unit.INSTANCE.
 */
package ui.listeners;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_views.view.pin.PinKeyboard;

import kotlin.Unit;

public final class KeyboardCharClickAction extends Lambda implements Function0 {

    public final PinKeyboard keyboard;
    public final char character;

    public KeyboardCharClickAction(PinKeyboard keyboard, char character) {
        super(0);
        this.keyboard = keyboard;
        this.character = character;
    }

    @Override
    public final Object invoke() {
        keyboard.getKeyboardClickListener().invoke(character);

        return Unit.INSTANCE;
    }

}
