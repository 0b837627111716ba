/*
 * Six fixed state reducers for the templates screen, chosen by kind. Each builds a new
 * StatementTemplatesState through copy with a mask that keeps every field except the ones it
 * changes. The kinds switch the groups and templates loading flags, clear the first-load and
 * refresh flags, or reset the lists for a refresh.
 */
package app.statements.templates;

import app.collections.EmptyList;
import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

public final class TemplatesReducer extends Lambda implements UnaryFunction
{
	public final int kind;

	public static final TemplatesReducer CLEAR_STATE;
	public static final TemplatesReducer SET_GROUPS_LOADING;
	public static final TemplatesReducer CLEAR_GROUPS_LOADING;
	public static final TemplatesReducer SET_TEMPLATES_LOADING;
	public static final TemplatesReducer CLEAR_TEMPLATES_LOADING;
	public static final TemplatesReducer SET_REFRESHING;

	static
	{
		// Kind 0 uses mask 7423, which sets isFirstLoading and isRefreshing to false and keeps
		// every other field.
		CLEAR_STATE = new TemplatesReducer(0);
		// Kinds 1 and 2 both use mask 8127, which replaces only areGroupsLoading, setting it true
		// and false in turn.
		SET_GROUPS_LOADING = new TemplatesReducer(1);
		CLEAR_GROUPS_LOADING = new TemplatesReducer(2);
		// Kind 3 uses mask 8063 to set areTemplatesLoading to true. Kind 4 uses mask 7295 to set
		// areTemplatesLoading, isFirstLoading and isRefreshing to false.
		SET_TEMPLATES_LOADING = new TemplatesReducer(3);
		CLEAR_TEMPLATES_LOADING = new TemplatesReducer(4);
		// Kind 5 uses mask 7625: it empties agents and currentGroups, sets both page counters to
		// null and sets isRefreshing, while templatesByGroups stays until a refreshed page
		// replaces it.
		SET_REFRESHING = new TemplatesReducer(5);
	}

	public TemplatesReducer(int kind)
	{
		super(1);
		this.kind = kind;
	}

	public final StatementTemplatesState invoke(SimpleContext reducer)
	{
		// Any kind outside 0 to 4 takes the default branch and acts as kind 5.
		switch (kind) {
			case 0:
				AppUtilsKt.checkNotNullParameter(reducer, "$this$reduce");
				return StatementTemplatesState.copy((StatementTemplatesState)reducer.state, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 7423);
			case 1:
				AppUtilsKt.checkNotNullParameter(reducer, "$this$reduce");
				return StatementTemplatesState.copy((StatementTemplatesState)reducer.state, null, null, null, null, null, null, true, false, false, false, 0, 0, null, 8127);
			case 2:
				AppUtilsKt.checkNotNullParameter(reducer, "$this$reduce");
				return StatementTemplatesState.copy((StatementTemplatesState)reducer.state, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 8127);
			case 3:
				AppUtilsKt.checkNotNullParameter(reducer, "$this$reduce");
				return StatementTemplatesState.copy((StatementTemplatesState)reducer.state, null, null, null, null, null, null, false, true, false, false, 0, 0, null, 8063);
			case 4:
				AppUtilsKt.checkNotNullParameter(reducer, "$this$reduce");
				return StatementTemplatesState.copy((StatementTemplatesState)reducer.state, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 7295);
			default:
				AppUtilsKt.checkNotNullParameter(reducer, "$this$reduce");
				StatementTemplatesState state = (StatementTemplatesState)reducer.state;
				return StatementTemplatesState.copy(state, null, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, null, false, false, false, true, 0, 0, null, 7625);
		}
	}

	@Override
	public final Object invoke(Object other)
	{
		// Every branch calls the same typed invoke, so kind only matters inside it.
		switch (kind) {
			case 0:
				return invoke((SimpleContext)other);
			case 1:
				return invoke((SimpleContext)other);
			case 2:
				return invoke((SimpleContext)other);
			case 3:
				return invoke((SimpleContext)other);
			case 4:
				return invoke((SimpleContext)other);
			default:
				return invoke((SimpleContext)other);
		}
	}
}
