/*
 * Drives the create-statement screen. The state container starts from the template with no values,
 * no workplace and every flag false, and it is given RefreshContinuation, which starts the first
 * template load. Each UI handler turns an event into an intent launched through collectFromSource.
 * Value edits and removals change the values map, a workplace result selects the author's
 * workplace, and the button and pull-to-refresh start creation and reload. Navigation requests go
 * out as PostEffectIntent events. canCreateStatement is the shared rule for whether a state may be
 * submitted.
 */
package statements3;

import app.support.AppUtilsKt;

import app.company.model.ChannelViewModel;
import app.settings.NavigatorHolder;
import app.identity2.ApiGateway;
import app.payment3.CoroutineFlowUtils;
import android.os.Bundle;
import kotlinx.coroutines.Job;

import java.util.Collections;

import statefactory.Lazies;

import org.orbitmvi.orbit.Container;

import java.util.Collection;
import java.util.Map;

import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

public final class CreateStatementViewModel extends ChannelViewModel implements NavigatorHolder {
    public final Container state;
    public final TemplateModel template;
    public final Agent agent;
    public final ApiGateway startDate;
    public final ApiGateway endDate;

    public CreateStatementViewModel(TemplateModel template, Agent agent, ApiGateway startDate, ApiGateway endDate) {
        this.template = template;
        this.agent = agent;
        this.startDate = startDate;
        this.endDate = endDate;
        CreateStatementState createStatementState = new CreateStatementState(template, Collections.emptyMap(), false, null, false, false, false);
        // RefreshContinuation, once invoked, launches LoadTemplateIntent with false, the initial
        // non-refresh load.
        this.state = Lazies.createStateFlow(this, createStatementState, new RefreshContinuation(this, null), 2);
    }

    /**
     * Example: placeholders NAME (text) and PERIOD (DATE_RANGE), comments enabled, values {NAME:
     * SingleValue("abc"), PERIOD: DateRangeValue(a, b)} and a workplace chosen. An empty comment
     * gives false and the comment "ok" gives true; with no workplace the result is false.
     */
    public static final boolean canCreateStatement(CreateStatementViewModel createStatementViewModel, CreateStatementState createStatementState) {
        createStatementViewModel.getClass();
        TemplateModel template = createStatementState.template;
        Iterable placeholders = (Iterable) template.getPlaceholders();
        Map values = createStatementState.values;
        // every placeholder needs a value: date ones any value, the others a non-empty text
        if (!(placeholders instanceof Collection) || !((Collection) placeholders).isEmpty()) {
            for (PlaceholderModel placeholderModel : (Iterable<PlaceholderModel>) placeholders) {
                ChallengeProgressView challengeProgressView = (ChallengeProgressView) values.get(placeholderModel.getCode());
                switch (placeholderModel.getType()) {
                    case DATE_RANGE:
                    case DATE:
                        // Date and date-range fields pass with any value present, even a range
                        // whose ends are null.
                        if (challengeProgressView != null) {
                            continue;
                        }
                        break;
                    default:
                        {
                            SingleValue singleValue;
                            String text;
                            // Other fields need a SingleValue holding a non-empty String; a
                            // missing entry fails.
                            if (challengeProgressView != null && (singleValue = challengeProgressView.asSingle()) != null) {
                                text = (String) singleValue.value;
                            } else {
                                text = null;
                            }
                            if (text != null && text.length() != 0) {
                                continue;
                            }
                            break;
                        }
                }
                if (template.getPlaceholders().isEmpty()) {
                    break;
                }
                // The first unfilled placeholder makes the result false.
                return false;
            }
        }
        // A workplace is required in every case. With author comments enabled, the comment under
        // AUTHOR_COMMENT_ITEM_ID must also be non-empty text.
        if (createStatementState.selectedWorkplace != null) {
            boolean isAuthorCommentEnabled = template.isAuthorCommentEnabled();
            if (isAuthorCommentEnabled) {
                String comment = null;
                ChallengeProgressView commentValue = (ChallengeProgressView) values.get("AUTHOR_COMMENT_ITEM_ID");
                if (commentValue != null) {
                    SingleValue singleValue = commentValue.asSingle();
                    if (singleValue != null) {
                        comment = (String) singleValue.value;
                    }
                }
                if (comment != null && comment.length() != 0) {
                    return true;
                }
            }
            if (!isAuthorCommentEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Container getNavigator() {
        return this.state;
    }

    public final Job setValue(String code, String value) {
        AppUtilsKt.checkNotNullParameter(code, "code");
        AppUtilsKt.checkNotNullParameter(value, "value");
        // Text is wrapped in SingleValue, the shape canCreateStatement reads for non-date fields;
        // both arguments must be non-null.
        return CoroutineFlowUtils.collectFromSource(this, true, new SetValueIntent(this, code, new SingleValue(value)));
    }

    /** The workplaces' screen's answer: its workplace becomes the author's. */
    public final void onWorkplaceResult(Bundle bundle) {
        // A bundle without a workplace leaves the state untouched.
        ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel workplace = CreateStatementIntentsKt.workplaceOf(bundle);
        if (workplace != null) {
            CoroutineFlowUtils.collectFromSource(this, true, new SelectWorkplaceIntent(this, workplace));
        }
    }

    /** The form's button: the statement is sent, then its details open. */
    public final Job onCreateClick() {
        return CoroutineFlowUtils.collectFromSource(this, true, new CreateStatementIntent(this));
    }

    /** Pull to refresh: the template again. */
    public final Job refresh() {
        return CoroutineFlowUtils.collectFromSource(this, true, new LoadTemplateIntent(this, true));
    }

    /** A text field of the form was edited: its placeholder (or the author comment) takes the text. */
    public final Job onValueChanged(String field, String value) {
        // Goes through setValue, so the same null checks and SingleValue wrapping apply.
        return setValue(field, value);
    }

    /** The workplace row: the workplaces of the statement's agent open, the chosen one marked. */
    public final Job onAuthorClick(String field, ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel author) {
        // A null author sends a null selected id, so no workplace is passed as chosen.
        return CoroutineFlowUtils.collectFromSource(this, true, new PostEffectIntent(new NavigatedToWorkplaces(this.agent, author != null ? author.getId() : null)));
    }

    /** A date range row: the range picker opens on the field's current range, if any. */
    public final Job onValueClick(String field, Object value) {
        // value is expected to be a ChallengeProgressView; null opens the picker with no bounds.
        DateRangeValue range = value != null ? ((ChallengeProgressView) value).asDouble() : null;
        Long start = range != null ? (Long) range.start : null;
        Long end = range != null ? (Long) range.end : null;
        return CoroutineFlowUtils.collectFromSource(this, true, new PostEffectIntent(new NavigatedToDateRangePicker(field, start, end)));
    }

    /** A date field's picked day (epoch milliseconds, as the date rows report it). */
    public final Job onDateSelected(Object field, Object date) {
        // A single date is stored as a SingleValue, while ranges are stored as DateRangeValue by
        // DateRangeReducer; the date check in canCreateStatement accepts either.
        return CoroutineFlowUtils.collectFromSource(this, true, new SetValueIntent(this, (String) field, new SingleValue(date)));
    }

    /** A filled placeholder's value is taken back. */
    public final Job onRemoveSubstitution(ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel substitution) {
        return CoroutineFlowUtils.collectFromSource(this, true, new RemoveValueIntent(this, substitution.getCode()));
    }

    /** A file row's removal: the value held under the file's id is taken back. */
    public final Job onRemoveFile(ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel file) {
        // File removals and placeholder removals share RemoveValueIntent, because both live in the
        // same values map, keyed by id or by code.
        return CoroutineFlowUtils.collectFromSource(this, true, new RemoveValueIntent(this, file.getId()));
    }
}
