package ui.listeners;

import app.function.a_2;

import kg.l_2;

import ru.selvotec.core_views.view.pin.PinKeyboard;

import xf.p_2;

/**
 * Binds one character to a keyboard so a key view can report that character when clicked.
 */
public final class KeyboardCharClickAction extends l_2 implements a_2 {

    public final PinKeyboard keyboard;
    public final char character;

    public KeyboardCharClickAction(PinKeyboard keyboard, char character) {
        super(0);
        this.keyboard = keyboard;
        this.character = character;
    }

    @Override
    public final Object invoke() {
        // The listener is fetched at click time, so a listener replaced after construction still
        // receives the character.
        keyboard.getKeyboardClickListener().invoke(character);

        return p_2.a;
    }

}
