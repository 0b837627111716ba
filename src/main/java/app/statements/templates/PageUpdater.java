/*
 * State reducer that stores one loaded page. The list constructor (mode 0) applies a page of
 * groups; the map constructor (mode 1) applies a page of templates keyed by group. Each returns a
 * new StatementTemplatesState built through copy and leaves the loading flags as they were.
 */
package app.statements.templates;

import app.collections.EmptyList;
import app.collections.MapUtils;
import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

import java.util.List;
import java.util.Map;

public final class PageUpdater extends Lambda implements UnaryFunction
{
	/**
	 * 0 for a groups page and 1 for a templates page, fixed by which constructor ran.
	 */
	public final int mode;
	public final Object payload;
	public final int pageNumber;
	public final int lastPage;

	public PageUpdater(int pageNumber, int lastPage, List payload)
	{
		super(1);
		this.mode = 0;
		this.payload = payload;
		this.pageNumber = pageNumber;
		this.lastPage = lastPage;
	}

	public PageUpdater(int pageNumber, Map payload, int lastPage)
	{
		super(1);
		this.mode = 1;
		this.pageNumber = pageNumber;
		this.payload = payload;
		this.lastPage = lastPage;
	}

	public final StatementTemplatesState invoke(SimpleContext reducer)
	{
		int mode = this.mode;
		Object payload = this.payload;
		int pageNumber = this.pageNumber;
		switch (mode) {
			case 0:
				AppUtilsKt.checkNotNullParameter(reducer, "$this$reduce");
				// Mask 5067 replaces currentGroups, groupsPage and groupsLastPage with the new
				// page, and resets templatesPage to null and templatesLastPage to 0 so templates
				// paging starts over.
				return StatementTemplatesState.copy((StatementTemplatesState)reducer.state, null, null, (List)payload, null, null, pageNumber, false, false, false, false, lastPage, 0, null, 5067);
			default:
				AppUtilsKt.checkNotNullParameter(reducer, "$this$reduce");
				StatementTemplatesState state = (StatementTemplatesState)reducer.state;
				List groups;
				// Loading the same templates page number again empties the groups. Example:
				// templatesPage 2 with pageNumber 2 gives an empty list, and pageNumber 3 keeps
				// the current groups.
				if ((state.templatesPage == null || state.templatesPage.intValue() != pageNumber)) {
					groups = state.currentGroups;
				} else {
					groups = EmptyList.INSTANCE;
				}
				// While refreshing, the payload replaces all templates; otherwise it is combined
				// with the existing map through MapUtils.plus.
				Map templates = state.isRefreshing ? (Map)payload : MapUtils.plus(state.templatesByGroups, (Map)payload);
				// Mask 6115 replaces currentGroups, templatesByGroups, templatesPage and
				// templatesLastPage, while groupsPage and groupsLastPage stay as they were.
				return StatementTemplatesState.copy(state, null, null, groups, templates, pageNumber, null, false, false, false, false, 0, lastPage, null, 6115);
		}
	}

	@Override
	public final Object invoke(Object other)
	{
		switch (mode) {
			case 0:
				return invoke((SimpleContext)other);
			default:
				return invoke((SimpleContext)other);
		}
	}
}
