/*
 * Suspend lambda that turns each CreateStatementState into a CreateStatementUiState and sets it on
 * the fragment's modelWatcher. invoke makes a fresh instance through create, which carries the
 * incoming state in the state field, then runs invokeSuspend directly and returns Unit.
 * invokeSuspend builds the items in a fixed order: a title, a workplace toggle, one item for each
 * placeholder that has a matching case, and the author comment when the template enables it. It
 * then derives the action button and loading states from the state's flags.
 */
package statements.creation.state;

import adapter.diff.ModelNode;

import app.support.AppUtilsKt;

import app.util2.CommonHelpersKt;

import ui.items.DatePickerItem;
import ui.items.NumberInputItem;
import ui.items.TextInputItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import images.ImageLoader;

import ru.selvotec.R;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_domain.model.PositionModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;

import statements.creation.items.SelectionItem;
import statements.creation.items.TextItem;
import statements.creation.items.TitleItem;
import statements.creation.items.ToggleItem;

import statements3.CreateStatementState;
import statements3.DateRangeValue;
import statements3.ChallengeProgressView;
import statements3.SingleValue;

import unnamed.TextHelpers;

import yf.q_2;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

public final class UiStateBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    public final CreateStatementFragment fragment;

    public UiStateBuilder(CreateStatementFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each value gets its own instance, so this instance's state field is left untouched.
        UiStateBuilder continuation = new UiStateBuilder(fragment, completion);
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a CreateStatementState fails this cast with ClassCastException.
        UiStateBuilder continuation = (UiStateBuilder) create((CreateStatementState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored; invoke always reports Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any UI work starts.
        ResultKt.throwOnFailure(result);
        CreateStatementState state = (CreateStatementState) this.state;
        ModelNode modelWatcher = fragment.modelWatcher;
        // Both modelWatcher and imageLoader must be set on the fragment before the first state
        // arrives; a null one ends the call in throwUninitialized.
        if (modelWatcher == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        // Only its context is used, to resolve the workplace and author comment labels.
        ImageLoader mapper = fragment.imageLoader;
        if (mapper == null) {
            AppUtilsKt.throwUninitialized("imageLoader");
            throw null;
        }
        AppUtilsKt.checkNotNullParameter(state, "state");
        ArrayList items = new ArrayList();
        TemplateModel template = state.template;
        // The title item, built from the template's name and description, always comes first.
        items.add(new TitleItem(template.getName(), template.getDescription()));

        String workplaceTitle = mapper.context.getString(R.string.create_statement_workplace);
        AppUtilsKt.requireNotNullNamed(workplaceTitle, "getString(...)");
        WorkplaceModel workplace = state.selectedWorkplace;
        String team;
        String[] parts = new String[2];
        // A missing workplace, position or agent leaves its part null, and filterNotNull drops it;
        // with a position named Cashier and no agent, the toggle text is just Cashier.
        PositionModel position = workplace != null ? workplace.getPosition() : null;
        String name = position != null ? position.getName() : null;
        parts[0] = name;
        Agent agent = workplace != null ? workplace.getAgent() : null;
        parts[1] = agent != null ? agent.getName() : null;
        // non-null parts joined with ", "
        team = q_2.r1(ArraysKt.filterNotNull(parts), ", ", null, null, null, 62);
        items.add(new ToggleItem(workplaceTitle, team));

        Iterable placeholders = (Iterable) template.getPlaceholders();
        ArrayList destination = new ArrayList();
        // Each placeholder looks up its current value in state.values by its code; when there is
        // no entry, the item is built with an empty or null value.
        for (Object placeholder : placeholders) {
            PlaceholderModel it = (PlaceholderModel) placeholder;
            PlaceholderType type = it.getType();
            String code = it.getCode();
            Map<String, ChallengeProgressView> values = state.values;
            String title = it.getTitle();
            ChallengeProgressView fieldValue;
            String field;
            SingleValue value;
            StringResource asResource;
            Object uiItem;
            // cases follow the declaration order of PlaceholderType
            switch (type.ordinal()) {
                // Builds a date picker: the stored single value is epoch milliseconds turned into
                // a LocalDate, and an unset value gives a null date.
                case 3:
                    asResource = StringResourceKt.fromNullableString(title);
                    fieldValue = values.get(code);
                    value = fieldValue != null ? fieldValue.asSingle() : null;
                    LocalDate date = null;
                    if (value != null) {
                        date = CommonHelpersKt.epochMillisToDate(((Number) value.value).longValue());
                    }
                    uiItem = new DatePickerItem(code, date, asResource, true, null);
                    break;
                // Builds a selection item for a date range, with both ends formatted with
                // DISPLAY_DATE; a start and end on the same day show one date, different days show
                // both joined by " - ", and no stored range leaves the text empty.
                case 0:
                    fieldValue = values.get(code);
                    DateRangeValue range = fieldValue != null ? fieldValue.asDouble() : null;
                    String start = range != null ? CommonHelpersKt.formatDate(CommonHelpersKt.epochMillisToDate(((Number) range.start).longValue()), DateConversion.DISPLAY_DATE) : null;
                    String end = range != null ? CommonHelpersKt.formatDate(CommonHelpersKt.epochMillisToDate(((Number) range.end).longValue()), DateConversion.DISPLAY_DATE) : null;
                    String rangeText = "";
                    if (start != null && end != null) {
                        rangeText = AppUtilsKt.equalsNullable(start, end) ? start : TextHelpers.concat3(start, " - ", end);
                    }
                    uiItem = new SelectionItem(code, title, it.getDescription(), rangeText);
                    break;
                // Builds a TextItem with the placeholder's title and description; the stored value
                // must be a String or the cast throws, and an unset value gives "".
                case 1:
                    fieldValue = values.get(code);
                    field = null;
                    value = fieldValue != null ? fieldValue.asSingle() : null;
                    if (value != null) {
                        field = (String) value.value;
                    }
                    field = field != null ? field : "";
                    uiItem = new TextItem(code, title, it.getDescription(), field);
                    break;
                // Builds a NumberInputItem; the number is still kept as a String, defaulting to ""
                // when unset.
                case 4:
                    asResource = StringResourceKt.fromNullableString(title);
                    fieldValue = values.get(code);
                    field = null;
                    value = fieldValue != null ? fieldValue.asSingle() : null;
                    if (value != null) {
                        field = (String) value.value;
                    }
                    field = field != null ? field : "";
                    uiItem = new NumberInputItem(code, field, asResource);
                    break;
                // Builds a TextInputItem with its boolean flag set to true and the same ""
                // default.
                case 2:
                    asResource = StringResourceKt.fromNullableString(title);
                    fieldValue = values.get(code);
                    field = null;
                    value = fieldValue != null ? fieldValue.asSingle() : null;
                    if (value != null) {
                        field = (String) value.value;
                    }
                    field = field != null ? field : "";
                    uiItem = new TextInputItem(code, field, asResource, true);
                    break;
                // Ordinals with no case yield null and are skipped just below, so such
                // placeholders show nothing.
                default:
                    uiItem = null;
            }
            if (uiItem != null) destination.add(uiItem);
        }
        // Placeholder items follow the title and workplace toggle, in the template's placeholder
        // order.
        items.addAll(destination);

        Object authorItem;
        // The author comment uses the fixed key AUTHOR_COMMENT_ITEM_ID both as its item id and as
        // its key in state.values, with an empty description.
        if(template.isAuthorCommentEnabled()) {
            String authorTitle = mapper.context.getString(R.string.create_statement_author_comment);
            AppUtilsKt.requireNotNullNamed(authorTitle, "getString(...)");
            ChallengeProgressView fieldValue = (ChallengeProgressView) state.values.get("AUTHOR_COMMENT_ITEM_ID");
            SingleValue singleValue = fieldValue != null ? fieldValue.asSingle() : null;
            String value = singleValue != null ? (String) singleValue.value : null;
            if (value == null) value = "";
            authorItem = new TextItem("AUTHOR_COMMENT_ITEM_ID", authorTitle, "", value);
        } else authorItem = null;
        // When the comment is disabled, this adds a null entry to items.
        items.add(authorItem);

        ArrayList nonNullItems = q_2.i1(items);

        // Creating wins over readiness: isStatementCreating true gives LOADING even if
        // canCreateStatement is false; otherwise canCreateStatement picks ENABLED or DISABLED.
        ControlState actionState = state.isStatementCreating ? ControlState.LOADING : state.canCreateStatement ? ControlState.ENABLED : ControlState.DISABLED;
        // Refreshing wins over first loading: isFirstLoading and isRefreshing both true gives
        // REFRESHING, only isFirstLoading gives LOADING, and neither gives LOADED.
        LoadingState loadingState = state.isFirstLoading && !state.isRefreshing ? LoadingState.LOADING :
                state.isRefreshing ? LoadingState.REFRESHING : LoadingState.LOADED;
        modelWatcher.setModel(new CreateStatementUiState(nonNullItems, actionState, loadingState));
        return Unit.INSTANCE;
    }
}
