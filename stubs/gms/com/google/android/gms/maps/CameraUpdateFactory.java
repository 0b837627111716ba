// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps, not shipped here): the camera
// moves that the app makes, on the stand-in GoogleMap's centre and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(map -> map.setCamera(map.target, map.zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(map -> map.setCamera(map.target, map.zoom - 1));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> map.setCamera(latLng, zoom));
    }

    /** The bounds' centre at the greatest zoom that shows them whole in a view of width by height pixels, less padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> {
            double west = GoogleMap.x(bounds.southwest.longitude), east = GoogleMap.x(bounds.northeast.longitude);
            double north = GoogleMap.y(bounds.northeast.latitude), south = GoogleMap.y(bounds.southwest.latitude);
            double zoomX = Math.log(Math.max(1, width - 2 * padding) / map.worldSize(0) / (east - west)) / Math.log(2);
            double zoomY = Math.log(Math.max(1, height - 2 * padding) / map.worldSize(0) / (south - north)) / Math.log(2);
            map.setCamera(GoogleMap.latLng((west + east) / 2, (north + south) / 2), (float) Math.min(zoomX, zoomY));
        });
    }
}
