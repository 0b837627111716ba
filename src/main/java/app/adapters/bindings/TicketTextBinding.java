package app.adapters.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvotec.R;

/** A row of one text (item_ticket_text), such as the day above a ticket's messages. */
public final class TicketTextBinding implements k3.a_2 {
    public final TextView textView;

    public TicketTextBinding(TextView textView) {
        this.textView = textView;
    }

    public static TicketTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new TicketTextBinding((TextView) inflater.inflate(R.layout.item_ticket_text, parent, false));
    }

    @Override
    public final View b() {
        return textView;
    }
}
