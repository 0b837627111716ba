/*
 * Event value that carries the country picked on the search screen back to the caller.
 */
package app.phone.country;

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;

public final class NavigatedBackWithResult {
    public final PhoneNumberCountry country;

    public NavigatedBackWithResult(PhoneNumberCountry phoneNumberCountry) {
        this.country = phoneNumberCountry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBackWithResult)) {
            return false;
        }
        // Countries are compared by reference, so two events are equal only when they hold the
        // very same PhoneNumberCountry object.
        return this.country == ((NavigatedBackWithResult) obj).country;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on country directly, so the event must hold a non-null country.
        return this.country.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBackWithResult(country=" + this.country + ")";
    }
}
