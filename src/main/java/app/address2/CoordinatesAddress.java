/*
 * Immutable value pairing a city string with a street string; equality and hashing depend only on
 * those two fields, so two instances with equal city and street compare equal and hash alike.
 */
package app.address2;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class CoordinatesAddress {
    public final String city;
    public final String street;

    public CoordinatesAddress(String str, String str2) {
        this.city = str;
        this.street = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CoordinatesAddress) && AppUtilsKt.equalsNullable(this.city, ((CoordinatesAddress) obj).city) && AppUtilsKt.equalsNullable(this.street, ((CoordinatesAddress) obj).street);
        }
        return true;
    }

    /**
     * Mixes the two field hashes as 31 * city + street; for city "a" (97) and street "b" (98) this
     * gives 97 * 31 + 98 = 3105.
     */
    @Override
    public final int hashCode() {
        return this.street.hashCode() + (this.city.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("AddressByCoordinatesModel(city=").append(this.city).append(", street="), this.street, ")");
    }
}
