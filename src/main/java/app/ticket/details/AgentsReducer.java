/*
 * Serves as a one-argument lambda whose behaviour is picked by kind. Kind 0 reduces
 * TicketDetailsState by setting the page from the size of a set. Kind 1 sets up a text input
 * adapter item, wiring edits to a callback and binding through FieldBinder. Any other kind reduces
 * StatementTemplatesState with a new agent list while keeping the selected agent if possible. All
 * three read flag and payload, whose type depends on kind.
 */
package app.ticket.details;

import android.widget.TextView;

import app.adapter.delegates3.FieldBinder;
import app.adapter.delegates3.TextChangeWatcher;
import app.statements.templates.StatementTemplatesState;
import app.ui.binding.TextInputItemBinding;
import ru.selvotec.core_domain.model.Agent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AgentsReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction: 0 from the Set constructor, otherwise whatever the caller passes.
     */
    public final int kind;
    public final boolean flag;
    public final Object payload;

    public AgentsReducer(boolean flag, Set payload) {
        super(1);
        int kind = 0;
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Payload must match kind: a Function2 callback for kind 1, a List of Agent for the default
     * branch, or the ClassCastException comes at invoke time.
     */
    public AgentsReducer(int kind, Object payload, boolean flag) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                mk.a_2 context = (mk.a_2) o;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                TicketDetailsState state = (TicketDetailsState) context.a;
                // With flag set the page is the set size divided by 30 in whole-number division,
                // so 65 entries give page 2 and 29 give page 0; without flag the current page
                // stays.
                return TicketDetailsState.copy(state, null, null, null, null, null, false, flag ? Long.valueOf(((Set) payload).size() / 30L) : state.page, null, false, false, false, false, false, false, null, false, null, 131007);
            }
            case 1: {
                qc.b_2 scope = (qc.b_2) o;
                Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) payload;
                TextInputItemBinding binding = (TextInputItemBinding) scope.u;
                TextView editText = binding.etTextInput;
                Intrinsics.checkNotNullExpressionValue(editText, "etTextInput");
                // Edits in etTextInput are forwarded through a TextChangeWatcher built from the
                // binding, the callback and the scope, while flag only reaches FieldBinder.
                editText.addTextChangedListener(new TextChangeWatcher(binding, callback, scope, 2));
                scope.t(new FieldBinder(binding, scope, flag));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                mk.a_2 context = (mk.a_2) o;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                StatementTemplatesState state = (StatementTemplatesState) context.a;
                List agents = (List) payload;
                // keep the selected agent if it is still listed, otherwise fall back to the first one
                Iterator iterator = ((Iterable) agents).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual((Agent) candidate, state.selectedAgent));
                Agent agent = (Agent) candidate;
                // With no match, firstOrNull picks the first agent, or null for an empty list; the
                // new list replaces the stored agents and flag is written into the state too.
                return StatementTemplatesState.copy(state, agent == null ? (Agent) CollectionsKt.firstOrNull(agents) : agent, agents, null, null, null, null, false, false, this.flag, false, 0, 0, null, 7932);
            }
        }
    }
}
