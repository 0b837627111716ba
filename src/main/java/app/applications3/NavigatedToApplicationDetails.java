/*
 * Navigation event that carries the application model to open. Two events are equal when their
 * models are equal.
 */
package app.applications3;

import app.support.AppUtilsKt;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;

/**
 * Событие перехода в детали заявки, получаем Заявку
 */
public final class NavigatedToApplicationDetails implements ApplicationsNavigationEvent {

	public final ApplicationModel application;

	public NavigatedToApplicationDetails(ApplicationModel application) {
		// A null model is rejected here, which lets hashCode call the model's hashCode without a
		// null check.
		AppUtilsKt.checkNotNullParameter(application, "application");
		this.application = application;
	}

	@Override
	public boolean equals(Object o) {
		if (this==o) return true;
		if (!(o instanceof NavigatedToApplicationDetails)) return false;
		NavigatedToApplicationDetails that = (NavigatedToApplicationDetails) o;
		if (!(AppUtilsKt.equalsNullable(application,that.application)))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return application.hashCode();
	}

	@Override
	public String toString() {
		// Produces NavigatedToApplicationDetails(application=...) with the model's own toString
		// inside.
		return "NavigatedToApplicationDetails(application="+application+")";
	}
}
