/*
 * A side effect that carries a map coordinate and an isDynamically flag, with value equality and
 * hashing over all three fields.
 */
package orders.map;

public final class NavigatedToLocationOnMap implements OrdersMapSideEffect {
    public final double lat;
    public final double lon;
    public final boolean isDynamically;

    public NavigatedToLocationOnMap(double lat, double lon, boolean isDynamically) {
        this.lat = lat;
        this.lon = lon;
        this.isDynamically = isDynamically;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToLocationOnMap)) {
            return false;
        }
        NavigatedToLocationOnMap other = (NavigatedToLocationOnMap) o;
        double lat = other.lat;
        // Double.compare, unlike ==, treats two NaN values as equal and treats 0.0 and -0.0 as
        // different, which agrees with Double.hashCode.
        if (Double.compare(this.lat, lat) != 0) {
            return false;
        }
        if (Double.compare(lon, other.lon) != 0) {
            return false;
        }
        return isDynamically == other.isDynamically;
    }

    @Override
    public final int hashCode() {
        // The hash is (h(lat)*31 + h(lon))*31 + h(isDynamically). For example, a true flag adds
        // Boolean.hashCode(true), which is 1231.
        int i = Double.hashCode(lat) * 31;
        int i1 = (Double.hashCode(lon) + i) * 31;
        return Boolean.hashCode(isDynamically) + i1;
    }

    @Override
    public final String toString() {
        return "NavigatedToLocationOnMap(lat=" + lat + ", lon=" + lon + ", isDynamically=" + isDynamically + ")";
    }
}
