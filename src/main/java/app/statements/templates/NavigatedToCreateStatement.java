/*
 * Selection event carrying the template and the agent for which a statement is to be created; two
 * events are equal when both fields are equal.
 */
package app.statements.templates;

import app.support.AppUtilsKt;

import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

public final class NavigatedToCreateStatement implements Selection
{
	public final TemplateModel templateModel;

	public final Agent agent;

	public NavigatedToCreateStatement(TemplateModel templateModel, Agent agent)
	{
		this.templateModel = templateModel;
		this.agent = agent;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (!(other instanceof NavigatedToCreateStatement)) {
			return false;
		}
		NavigatedToCreateStatement obj = (NavigatedToCreateStatement)other;
		if (!AppUtilsKt.areEqual(templateModel, obj.templateModel)) {
			return false;
		}
		if (!AppUtilsKt.areEqual(agent, obj.agent)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// The hash is the template's hash times 31 plus the agent's hash; a null field throws
		// NullPointerException here.
		int hash = templateModel.hashCode() * 31;
		return hash + agent.hashCode();
	}

	public final String toString()
	{
		return "NavigatedToCreateStatement(templateModel=" + templateModel + ", agent=" + agent + ')';
	}
}
