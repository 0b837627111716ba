/*
 * A one-argument lambda whose variant number picks one of several state reductions, each building
 * a new immutable state from SimpleContext.state and the list files. Variants 0 and 1 merge picked
 * files into ticket attachments, skipping Uris already attached. Variant 2 appends entries to
 * ticket messages. Variants 3 to 15 put the list into various screen states, often setting EMPTY
 * or LOADED by whether it is empty. Any other variant treats its argument as a SignInResponse and
 * builds a DateRange.
 */
package ticket.creation;

import app.support.AppUtilsKt;

import app.context.SimpleContext;

import app.function.UnaryFunction;

import app.signin.SignInResponse;

import app.ticket.details.SendingMessage;
import app.ticket.details.SendingMessageAttachment;
import app.ticket.details.TicketDetailsState;

import app.upload.model.PickedFileInfo;

import app.reducers.ActDetailsState;

import app.documents.state.StatementDetailsState;

import app.documents.nav.DocumentDetailsState;

import app.vacation.VacationsEffect;

import app.applications3.ApplicationsState;

import app.phone.country.PhoneNumberCountrySearchState;

import cydabex.viewmodel.ApprovableStatementsState;

import base.DateRange;

import feature.statements.agents.AgentsState;

import feature.lineitem.LineItem;

import search.SearchState;

import orders.map.OrdersMapState;

import lineitems.LineItemsState;

import linesource.LineItemSource;

import items.ItemsState;

import statements.StatementsHolder;

import kotlin.jvm.internal.Lambda;

import collections.CacheDefaults;

import collections.CollectionUtils;

import collections.ListUtils;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import kotlin.collections.CollectionsKt;

public final class StateReducer extends Lambda implements UnaryFunction {
    /**
     * Fixed at construction. Values 0 to 15 have their own branches, and any other value takes the
     * SignInResponse branch.
     */
    public final int variant;
    /**
     * The element type depends on the variant: PickedFileInfo for 0 and 1, LineItemSource for 8,
     * and StatementModel for 11. Other branches store the list as given.
     */
    public final List files;

    public StateReducer(List list, int variant) {
        super(1);
        this.variant = variant;
        this.files = list;
    }

    /**
     * Serves variant 1 (add attachments to ticket details) and variant 2 (its default branch,
     * append to messages).
     */
    public final TicketDetailsState reduce(SimpleContext simpleContext) {
        ArrayList arrayList;
        switch (this.variant) {
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketDetailsState ticketDetailsState = (TicketDetailsState) simpleContext.state;
                // Each picked file is checked against the state's existing attachments only, not
                // against those added in this loop. So the same Uri picked twice in one call is
                // added twice.
                Iterable iterable = (Iterable) this.files;
                arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    PickedFileInfo pickedFileInfo = (PickedFileInfo) it.next();
                    Iterable iterable2 = (Iterable) ticketDetailsState.attachments;
                    Iterator it2 = iterable2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            // The attachment id is the decimal string of the Uri's hashCode. Two
                            // different Uris with the same hash would therefore share an id.
                            String valueOf = String.valueOf(pickedFileInfo.uri.hashCode());
                            arrayList.add(new SendingMessageAttachment(pickedFileInfo.fileSize, pickedFileInfo.uri, valueOf, pickedFileInfo.fileName));
                            break;
                        } else if (AppUtilsKt.equalsNullable(((SendingMessageAttachment) it2.next()).uri, pickedFileInfo.uri)) {
                            break;
                        }
                    }
                }
                // CollectionsKt.plus puts the new attachments before the existing ones. Mask 65535
                // sets the sixteen low bits. Under the bitmask copy pattern shown in
                // TicketCreationState.copy, only the seventeenth argument, the attachments list,
                // is taken from here.
                return TicketDetailsState.copy(ticketDetailsState, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, CollectionsKt.plus(arrayList, (Iterable) ticketDetailsState.attachments), 65535);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketDetailsState ticketDetailsState2 = (TicketDetailsState) simpleContext.state;
                // Copies the current messages into a mutable list and appends files, so the old
                // state's list is not changed.
                arrayList = ListUtils.toMutableList((Collection) ticketDetailsState2.messages);
                arrayList.addAll((Collection) this.files);
                ZonedDateTime now = ZonedDateTime.now();
                AppUtilsKt.checkNotNullExpressionValue(now, "now(...)");
                // Mask 65523 clears only bits 4 and 8, so the third and fourth arguments apply:
                // the extended messages list and a new SendingMessage stamped with the current
                // time. The seventeenth argument, beyond the mask, resets attachments to
                // CacheDefaults.INSTANCE.
                return TicketDetailsState.copy(ticketDetailsState2, null, null, arrayList, new SendingMessage(null, null, null, now, 15), null, false, null, null, false, false, false, false, false, false, null, false, CacheDefaults.INSTANCE, 65523);
        }
    }

    /**
     * Serves variants 14 and 15. Both store the list and its isEmpty flag.
     */
    public final VacationsEffect reduceEmptyState(SimpleContext simpleContext) {
        int i = this.variant;
        List list = this.files;
        switch (i) {
            case 14:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 9 keeps the first and fourth fields, so the existing loading state is left
                // as it is.
                return VacationsEffect.copy((VacationsEffect) simpleContext.state, null, list, list.isEmpty(), null, 9);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 keeps only the first field, so the loading state is also set to LOADED
                // here.
                return VacationsEffect.copy((VacationsEffect) simpleContext.state, null, list, list.isEmpty(), LoadingState.LOADED, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                SimpleContext ticketContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(ticketContext, "$this$reduce");
                TicketCreationState ticketCreationState = (TicketCreationState) ticketContext.state;
                // Captured before the loop so the merged list can put the existing attachments
                // after the new ones.
                Collection existingAttachments = (Collection) ticketCreationState.attachments;
                Iterable pickedFiles = (Iterable) this.files;
                ArrayList newAttachments = new ArrayList();
                Iterator pickedIterator = pickedFiles.iterator();
                while (pickedIterator.hasNext()) {
                    PickedFileInfo pickedFileInfo = (PickedFileInfo) pickedIterator.next();
                    Iterable attachments = (Iterable) ticketCreationState.attachments;
                    Iterator attachmentIterator = attachments.iterator();
                    while (true) {
                        if (!attachmentIterator.hasNext()) {
                            String valueOf = String.valueOf(pickedFileInfo.uri.hashCode());
                            newAttachments.add(new SelectedAttachment(pickedFileInfo.fileSize, pickedFileInfo.uri, valueOf, pickedFileInfo.fileName));
                            break;
                        } else if (AppUtilsKt.equalsNullable(((SelectedAttachment) attachmentIterator.next()).uri, pickedFileInfo.uri)) {
                            break;
                        }
                    }
                }
                // For example, existing [X] with picked files [X, Y] gives new [Y] and a result of
                // [Y, X]. Mask 11 (1+2+8) keeps topic, message and isSending and replaces only
                // attachments.
                return TicketCreationState.copy(ticketCreationState, null, null, ListUtils.concat(newAttachments, existingAttachments), false, 11);
            }
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                PhoneNumberCountrySearchState phoneNumberCountrySearchState = (PhoneNumberCountrySearchState) simpleContext.state;
                List list = this.files;
                // An empty list gives LoadingState.EMPTY and anything else gives LOADED. Variants
                // 4 and 9 use the same rule.
                LoadingState loadingState = list.isEmpty() ? LoadingState.EMPTY : LoadingState.LOADED;
                // Only null-checks the old state. The new state is built from the list and loading
                // state alone.
                phoneNumberCountrySearchState.getClass();
                AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
                return new PhoneNumberCountrySearchState(list, loadingState);
            case 4:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext2, "$this$reduce");
                List list2 = this.files;
                // Mask 1 keeps the first field and replaces the list and the loading state.
                return ApplicationsState.copy((ApplicationsState) simpleContext2.state, null, list2, list2.isEmpty() ? LoadingState.EMPTY : LoadingState.LOADED, 1);
            case 5:
                SimpleContext simpleContext3 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext3, "$this$reduce");
                // Mask 63 keeps the first six fields and replaces the seventh with files.
                return ActDetailsState.copy((ActDetailsState) simpleContext3.state, null, null, false, false, false, false, this.files, 63);
            case 6:
                SimpleContext simpleContext4 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext4, "$this$reduce");
                // Mask 127 keeps the first seven fields and replaces the eighth with files.
                return DocumentDetailsState.copy((DocumentDetailsState) simpleContext4.state, null, false, false, false, false, false, 0L, this.files, 127);
            case 7:
                SimpleContext simpleContext5 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext5, "$this$reduce");
                // Mask 13 (1+4+8) keeps the first and third fields, so the false argument is
                // ignored and only the list changes.
                return OrdersMapState.copy((OrdersMapState) simpleContext5.state, false, this.files, null, 13);
            case 8:
                SimpleContext simpleContext6 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext6, "$this$reduce");
                LineItemsState lineItemsState = (LineItemsState) simpleContext6.state;
                List list3 = this.files;
                Iterable iterable = (Iterable) list3;
                // Preallocates the result with the input's size and maps each LineItemSource to a
                // LineItem with its line, description and bonus, keeping the input order.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    LineItemSource lineItemSource = (LineItemSource) it.next();
                    arrayList.add(new LineItem(lineItemSource.line, lineItemSource.description, lineItemSource.bonus));
                }
                // Mask 2 keeps the second field from the old state, so only the item list is
                // replaced.
                return LineItemsState.copy(lineItemsState, arrayList, false, 2);
            case 9:
                SimpleContext simpleContext7 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext7, "$this$reduce");
                SearchState searchState = (SearchState) simpleContext7.state;
                List list4 = this.files;
                // Mask 2 keeps the second field and replaces the list and the loading state.
                return SearchState.copy(searchState, list4, null, list4.isEmpty() ? LoadingState.EMPTY : LoadingState.LOADED, 2);
            case 10:
                SimpleContext simpleContext8 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext8, "$this$reduce");
                ((AgentsState) simpleContext8.state).getClass();
                // Rejects a null list before it becomes the whole new AgentsState. The old state
                // is only null-checked.
                AppUtilsKt.checkNotNullParameter(this.files, "agents");
                return new AgentsState(this.files);
            case 11:
                SimpleContext simpleContext9 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext9, "$this$reduce");
                ApprovableStatementsState approvableStatementsState = (ApprovableStatementsState) simpleContext9.state;
                Iterable iterable2 = (Iterable) this.files;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                // Keeps an incoming statement when StatementsHolder.statementsById has no entry
                // for its id, or when the cached entry has the same status. It drops the statement
                // when the cached status differs: for example, incoming id 7 with status A and
                // cached id 7 with status B is dropped.
                while (it2.hasNext()) {
                    StatementModel statementModel = (StatementModel) it2.next();
                    StatementModel statementModel2 = (StatementModel) ((Map) StatementsHolder.statementsById.getValue()).get(statementModel.id);
                    if (statementModel2 == null || statementModel2.status == statementModel.status) {
                        arrayList2.add(statementModel);
                    }
                }
                // Mask 509 clears only bit 2, so just the second field, the filtered list, is
                // replaced.
                return ApprovableStatementsState.copy(approvableStatementsState, null, arrayList2, null, null, false, false, false, null, 0, 509);
            case 12:
                SimpleContext simpleContext10 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext10, "$this$reduce");
                return StatementDetailsState.copy((StatementDetailsState) simpleContext10.state, null, null, false, false, false, false, false, false, this.files, 0L, null, null, 7679);
            case 13:
                SimpleContext simpleContext11 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext11, "$this$reduce");
                // Mask 14 (2+4+8) keeps the second to fourth fields and replaces only the first
                // with files.
                return ItemsState.copy((ItemsState) simpleContext11.state, this.files, null, false, false, 14);
            case 14:
                return reduceEmptyState((SimpleContext) obj);
            case 15:
                return reduceEmptyState((SimpleContext) obj);
            default:
                // Reached for any variant outside 0 to 15. The argument must be a SignInResponse;
                // any other type fails the cast, and null is rejected.
                SignInResponse signInResponse = (SignInResponse) obj;
                AppUtilsKt.checkNotNullParameter(signInResponse, "response");
                return new DateRange(this.files, signInResponse);
        }
    }
}
