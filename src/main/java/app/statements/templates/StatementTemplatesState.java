/*
 * Immutable state of the statement templates screen: the selected agent, the agents, the current
 * groups, templates keyed by group, page counters for both lists, loading flags and vacation info.
 * Reducers never change an instance; they build a new one through copy and pass a bitmask saying
 * which fields to keep. agents, currentGroups and templatesByGroups must be non-null, while
 * selectedAgent, both page counters and vacationInfo may be null.
 */
package app.statements.templates;

import app.statements.vacation.VacationInfo;
import app.support.AppUtilsKt;

import java.util.List;
import java.util.Map;

import ru.selvotec.core_domain.model.Agent;

public final class StatementTemplatesState
{

	public final Agent selectedAgent;

	public final List agents;

	public final List currentGroups;

	public final Map templatesByGroups;

	/**
	 * Last loaded templates page, or null before one is loaded; LoadMoreContinuation treats null
	 * as 1.
	 */
	public final Integer templatesPage;

	/**
	 * Last loaded groups page, or null before one is loaded; LoadMoreContinuation treats null as
	 * 1.
	 */
	public final Integer groupsPage;

	public final boolean areGroupsLoading;

	public final boolean areTemplatesLoading;

	/**
	 * Starts true in the view model's initial state; TemplatesReducer kinds 0 and 4 clear it.
	 */
	public final boolean isFirstLoading;

	/**
	 * When true, PageUpdater replaces the templates map instead of adding to it.
	 */
	public final boolean isRefreshing;

	/**
	 * LoadMoreContinuation asks for more groups only while groupsPage is below this value.
	 */
	public final int groupsLastPage;

	public final int templatesLastPage;

	public final VacationInfo vacationInfo;

	public StatementTemplatesState(Agent selectedAgent, List agents, List groups, Map templatesByGroups, Integer templatesPage, Integer groupsPage, boolean areGroupsLoading, boolean areTemplatesLoading, boolean isFirstLoading, boolean isRefreshing, int groupsLastPage, int templatesLastPage, VacationInfo vacationInfo)
	{
		AppUtilsKt.checkNotNullParameter(agents, "agents");
		AppUtilsKt.checkNotNullParameter(groups, "currentGroups");
		AppUtilsKt.checkNotNullParameter(templatesByGroups, "templatesByGroups");
		this.selectedAgent = selectedAgent;
		this.agents = agents;
		currentGroups = groups;
		this.templatesByGroups = templatesByGroups;
		this.templatesPage = templatesPage;
		this.groupsPage = groupsPage;
		this.areGroupsLoading = areGroupsLoading;
		this.areTemplatesLoading = areTemplatesLoading;
		this.isFirstLoading = isFirstLoading;
		this.isRefreshing = isRefreshing;
		this.groupsLastPage = groupsLastPage;
		this.templatesLastPage = templatesLastPage;
		this.vacationInfo = vacationInfo;
	}

	// each set bit in flags keeps the current value of the matching field
	public static StatementTemplatesState copy(StatementTemplatesState state, Agent newAgent, List newAgents, List newGroups, Map newTemplates, Integer newTemplatesPage, Integer newGroupsPage, boolean newIsGroupsLoading, boolean newIsTemplatesLoading, boolean newIsFirstLoading, boolean newIsRefreshing, int newGroupsLastPage, int newTemplatesLastPage, VacationInfo newVacationInfo, int flags)
	{
		// Bit table: 1 selectedAgent, 2 agents, 4 currentGroups, 8 templatesByGroups, 16
		// templatesPage, 32 groupsPage, 64 areGroupsLoading, 128 areTemplatesLoading, 256
		// isFirstLoading, 512 isRefreshing, 1024 groupsLastPage, 2048 templatesLastPage, 4096
		// vacationInfo; all thirteen bits together make 8191. Example: 8127 is 8191 minus 64, so
		// only areGroupsLoading takes the new value.
		Agent selectedAgent = (flags & 1) != 0 ? state.selectedAgent : newAgent;
		List agents = (flags & 2) != 0 ? state.agents : newAgents;
		List groups = (flags & 4) != 0 ? state.currentGroups : newGroups;
		Map templates = (flags & 8) != 0 ? state.templatesByGroups : newTemplates;
		Integer templatesPage = (flags & 16) != 0 ? state.templatesPage : newTemplatesPage;
		Integer groupsPage = (flags & 32) != 0 ? state.groupsPage : newGroupsPage;
		boolean isLoading = (flags & 64) != 0 ? state.areGroupsLoading : newIsGroupsLoading;
		boolean isTemplatesLoading = (flags & 128) != 0 ? state.areTemplatesLoading : newIsTemplatesLoading;
		boolean isFirstLoading = (flags & 256) != 0 ? state.isFirstLoading : newIsFirstLoading;
		boolean isRefreshing = (flags & 512) != 0 ? state.isRefreshing : newIsRefreshing;
		int groupsLastPage = (flags & 1024) != 0 ? state.groupsLastPage : newGroupsLastPage;
		int count2 = (flags & 2048) != 0 ? state.templatesLastPage : newTemplatesLastPage;
		VacationInfo vacationInfo = (flags & 4096) != 0 ? state.vacationInfo : newVacationInfo;

		// If the bit for agents, currentGroups or templatesByGroups is clear, its new argument
		// must be non-null, so callers pass null only for fields they keep.
		AppUtilsKt.checkNotNullParameter(agents, "agents");
		AppUtilsKt.checkNotNullParameter(groups, "currentGroups");
		AppUtilsKt.checkNotNullParameter(templates, "templatesByGroups");
		StatementTemplatesState newState = new StatementTemplatesState(selectedAgent, agents, groups, templates, templatesPage, groupsPage, isLoading, isTemplatesLoading, isFirstLoading, isRefreshing, groupsLastPage, count2, vacationInfo);
		return newState;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StatementTemplatesState)) {
			return false;
		}
		StatementTemplatesState compareTo = (StatementTemplatesState)obj;
		// Compares all thirteen fields, the object-valued ones through AppUtilsKt.areEqual.
		if (!AppUtilsKt.areEqual(selectedAgent, compareTo.selectedAgent)) {
			return false;
		}
		if (!AppUtilsKt.areEqual(agents, compareTo.agents)) {
			return false;
		}
		if (!AppUtilsKt.areEqual(currentGroups, compareTo.currentGroups)) {
			return false;
		}
		if (!AppUtilsKt.areEqual(templatesByGroups, compareTo.templatesByGroups)) {
			return false;
		}
		if (!AppUtilsKt.areEqual(templatesPage, compareTo.templatesPage)) {
			return false;
		}
		if (!AppUtilsKt.areEqual(groupsPage, compareTo.groupsPage)) {
			return false;
		}
		if (areGroupsLoading != compareTo.areGroupsLoading) {
			return false;
		}
		if (areTemplatesLoading != compareTo.areTemplatesLoading) {
			return false;
		}
		if (isFirstLoading != compareTo.isFirstLoading) {
			return false;
		}
		if (isRefreshing != compareTo.isRefreshing) {
			return false;
		}
		if (groupsLastPage != compareTo.groupsLastPage) {
			return false;
		}
		if (templatesLastPage != compareTo.templatesLastPage) {
			return false;
		}
		if (!AppUtilsKt.areEqual(vacationInfo, compareTo.vacationInfo)) {
			return false;
		}
		return true;
	}

	public final int hashCode()
	{
		int num = 0;
		Agent agent = selectedAgent;
		int hash = (agent == null ? 0 : agent.hashCode()) * 31;
		int result = org.spongycastle.crypto.digests.a_2.e(agents, hash, 31);
		result = org.spongycastle.crypto.digests.a_2.e(currentGroups, result, 31);
		// The templates map is read without a null guard, which relies on the constructor's
		// non-null check.
		result = (this.templatesByGroups.hashCode() + result) * 31;
		result = (result + (templatesPage == null ? 0 : templatesPage.hashCode())) * 31;
		result = (result + (groupsPage == null ? 0 : groupsPage.hashCode())) * 31;
		result = org.spongycastle.crypto.digests.a_2.g(areGroupsLoading, result, 31);
		result = org.spongycastle.crypto.digests.a_2.g(areTemplatesLoading, result, 31);
		result = org.spongycastle.crypto.digests.a_2.g(isFirstLoading, result, 31);
		result = org.spongycastle.crypto.digests.a_2.g(isRefreshing, result, 31);
		result = org.spongycastle.crypto.digests.a_2.a(groupsLastPage, result, 31);
		result = org.spongycastle.crypto.digests.a_2.a(templatesLastPage, result, 31);
		// vacationInfo adds only the hash of its days value, with no final multiply; a null
		// vacationInfo adds 0.
		VacationInfo info = vacationInfo;
		if (info != null) {
			num = Double.hashCode(info.days);
		}
		result += num;
		return result;
	}

	public final String toString()
	{
		StringBuilder sb = new StringBuilder("StatementTemplatesState(selectedAgent=");
		sb.append(selectedAgent).append(", agents=").append(agents).append(", currentGroups=");
		sb.append(currentGroups).append(", templatesByGroups=").append(templatesByGroups).append(", templatesPage=");
		sb.append(templatesPage).append(", groupsPage=").append(groupsPage).append(", areGroupsLoading=");
		sb.append(areGroupsLoading).append(", areTemplatesLoading=").append(areTemplatesLoading).append(", isFirstLoading=");
		sb.append(isFirstLoading).append(", isRefreshing=").append(isRefreshing).append(", groupsLastPage=");
		sb.append(groupsLastPage).append(", templatesLastPage=").append(templatesLastPage).append(", vacationInfo=");
		sb.append(vacationInfo).append(')');
		return sb.toString();
	}
}
