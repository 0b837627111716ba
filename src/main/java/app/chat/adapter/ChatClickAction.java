package app.chat.adapter;

import app.function.UnaryFunction;
import app.ui.delegates2.AdapterBindingScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import orders.schedule.item.TitleItem;

/**
 * The click of a list row, chosen by role: 7 the link button of an editor.js block list, which
 * hands the row's block to the callback; 26 the action button of an orders schedule's title row,
 * which hands the title's action type; 28 a chip, which hands the chip.
 */
public final class ChatClickAction implements Function0<Unit> {
    public final int role;
    public final AdapterBindingScope scope;
    public final UnaryFunction callback;

    public ChatClickAction(int role, AdapterBindingScope scope, UnaryFunction callback) {
        this.role = role;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        switch (role) {
            case 7:
                callback.invoke(scope.getItem());
                return Unit.INSTANCE;
            case 26:
                callback.invoke(((TitleItem) scope.getItem()).actionType);
                return Unit.INSTANCE;
            case 28:
                callback.invoke(scope.getItem());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No row click of role " + role);
        }
    }
}
