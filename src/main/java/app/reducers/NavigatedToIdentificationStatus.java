/*
 * Message carrying an IdentificationState, which the constructor requires to be non-null. Two
 * messages are equal when their states are equal, the hash is the state's hash, and toString
 * embeds the state's own text.
 */
package app.reducers;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

public final class NavigatedToIdentificationStatus implements MessageState {
	public final IdentificationState identificationState;

	public NavigatedToIdentificationStatus(IdentificationState identificationState) {
		AppUtilsKt.checkNotNullParameter(identificationState, "identificationState");
		this.identificationState = identificationState;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigatedToIdentificationStatus)) {
			return false;
		}
		NavigatedToIdentificationStatus navigatedToIdentificationStatus = (NavigatedToIdentificationStatus) obj;
		return AppUtilsKt.equalsNullable(identificationState, navigatedToIdentificationStatus.identificationState);
	}

	@Override
	public final int hashCode() {
		// Depends on the constructor's null check, since the state is dereferenced directly.
		return identificationState.hashCode();
	}

	@Override
	public final String toString() {
		return "NavigatedToIdentificationStatus(identificationState=" + identificationState + ")";
	}
}
