/*
 * Serves as a one-argument lambda whose behaviour is set by the constructor used. The Set
 * constructor gives kind 0, which reduces TicketDetailsState with a set, a number and an optional
 * id. The String constructor gives kind 1, which stores a TemplateValue under a key in
 * CreateStatementState and then recomputes whether a statement can be created. The DataTypeQr
 * constructor gives kind 2, which takes a GetQrResponse, updates the CardViewModel state and
 * starts an image or data effect.
 */
package app.ticket.details;

import app.privanex.CardDataEffect;
import app.privanex.CardImageEffect;
import app.privanex.CardState;
import app.privanex.CardViewModel;
import statements3.CreateStatementState;
import statements3.CreateStatementViewModel;
import statements3.TemplateValue;

import java.util.LinkedHashMap;
import java.util.Set;

import ru.tinkoff.acquiring.sdk.models.enums.DataTypeQr;
import ru.tinkoff.acquiring.sdk.responses.GetQrResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class QrLoadReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chosen by the constructor and never passed in, so payload and extra always have the types
     * that branch casts to.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;
    /**
     * Used as the stored number for kind 0, the TemplateValue for kind 1 and the argument to
     * CardImageEffect for kind 2.
     */
    public final long number;

    public QrLoadReducer(long number, DataTypeQr payload, CardViewModel extra) {
        super(1);
        int kind = 2;
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.number = number;
    }

    public QrLoadReducer(Set payload, long number, String extra) {
        super(1);
        int kind = 0;
        this.kind = kind;
        this.payload = payload;
        this.number = number;
        this.extra = extra;
    }

    public QrLoadReducer(String extra, long number, CreateStatementViewModel payload) {
        super(1);
        int kind = 1;
        this.kind = kind;
        this.extra = extra;
        this.number = number;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        long number = this.number;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                mk.a_2 context = (mk.a_2) o;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                TicketDetailsState state = (TicketDetailsState) context.a;
                Set set = (Set) payload;
                Long boxedNumber = number;
                String text = (String) extra;
                // A null extra keeps the current firstUnseenMessageId, while the set and number
                // always replace their fields.
                return TicketDetailsState.copy(state, null, set, null, null, boxedNumber, false, null, text == null ? state.firstUnseenMessageId : text, false, false, false, false, false, false, null, false, null, 130925);
            }
            case 1: {
                mk.a_2 context = (mk.a_2) o;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                CreateStatementState state = (CreateStatementState) context.a;
                LinkedHashMap map = yf.y_2.Y(state.values);
                // Put replaces any earlier value under the same key.
                map.put((String) extra, new TemplateValue(number));
                CreateStatementState updated = CreateStatementState.copy(state, null, map, false, null, false, false, false, 125);
                // A second copy is needed because canCreateStatement is evaluated on the state
                // that already holds the new value, so the result reflects this edit.
                return CreateStatementState.copy(updated, null, null, CreateStatementViewModel.canCreateStatement((CreateStatementViewModel) payload, updated), null, false, false, false, 123);
            }
            default: {
                GetQrResponse response = (GetQrResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                String data = response.getData();
                // Missing data throws here, before any card state changes.
                Intrinsics.checkNotNull(data);
                DataTypeQr qr = (DataTypeQr) payload;
                switch (qr) {
                    case IMAGE: {
                        CardViewModel cardViewModel = (CardViewModel) extra;
                        cj.g1_2 stateFlow = cardViewModel.state;
                        // retry until the state is swapped without a concurrent change
                        while (true) {
                            Object val = stateFlow.getValue();
                            // This branch stores the QR data string in the card state; the PAYLOAD
                            // branch copies without it.
                            CardState copy = CardState.copy((CardState) val, false, false, data, null, null, 53);
                            if (stateFlow.f(val, copy)) break;
                        }
                        // The image effect starts only after the state update has gone through,
                        // and receives number rather than the data.
                        q5.m_2.j0(ViewModelKt.getViewModelScope(cardViewModel), null, null, new CardImageEffect(cardViewModel, number, null), 3);
                        break;
                    }
                    case PAYLOAD: {
                        CardViewModel cardViewModel = (CardViewModel) extra;
                        cj.g1_2 stateFlow = cardViewModel.state;
                        // retry until the state is swapped without a concurrent change
                        while (true) {
                            Object val = stateFlow.getValue();
                            CardState copy = CardState.copy((CardState) val, false, false, null, null, null, 57);
                            if (stateFlow.f(val, copy)) break;
                        }
                        // Here the data string goes to CardDataEffect instead of into the state.
                        q5.m_2.j0(ViewModelKt.getViewModelScope(cardViewModel), null, null, new CardDataEffect(cardViewModel, data, null), 3);
                        break;
                    }
                    // Other QR types change nothing, though the null check on data above still
                    // applies.
                    default:
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
