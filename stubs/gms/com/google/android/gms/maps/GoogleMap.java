// Stand-in for Google Maps' GoogleMap (play-services-maps, whose map is drawn by Play services' own
// module, which no machine here has; a renderer is not rebuilt): a plain field with each marker as a
// solid mark that a tap sends to the app's listener, placed from its position and the camera's
// centre and zoom by the Web Mercator projection (256 dp square world at zoom 0). No tiles are drawn.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        /** True when the tap is handled. */
        boolean onMarkerClick(Marker marker);
    }

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final int MARK_DP = 24;

    /** The map's view; its children are the markers' marks, each with its Marker as its tag. */
    private final FrameLayout view;
    private OnMarkerClickListener markerClickListener;
    LatLng target = new LatLng(0, 0);
    float zoom = MIN_ZOOM;

    GoogleMap(FrameLayout view) {
        this.view = view;
        view.setBackgroundColor(0xFFE8EDE4);
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFD32F2F);
        dot.setStroke(dp(2), Color.WHITE);
        View mark = new View(view.getContext());
        mark.setBackground(dot);
        mark.setTag(marker);
        mark.setOnClickListener(v -> {
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        });
        view.addView(mark, new FrameLayout.LayoutParams(dp(MARK_DP), dp(MARK_DP)));
        place(mark);
        return marker;
    }

    public void clear() {
        view.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        update.move.applyTo(this);
        place();
    }

    /** Moves the camera at once: the stand-in draws no animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void setCamera(LatLng target, float zoom) {
        this.target = target;
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** The world's width in pixels at [zoom]. */
    double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density;
    }

    /** A longitude's place across the world, 0 to 1 from the west. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** A latitude's place down the world, 0 to 1 from the north. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private void place() {
        for (int i = 0; i < view.getChildCount(); i++) place(view.getChildAt(i));
    }

    /** Centres the mark on its marker's point, as the camera projects it into the view. */
    private void place(View mark) {
        LatLng position = ((Marker) mark.getTag()).getPosition();
        double scale = worldSize(zoom);
        int size = mark.getLayoutParams().width;
        mark.setTranslationX((float) ((x(position.longitude) - x(target.longitude)) * scale + (view.getWidth() - size) / 2.0));
        mark.setTranslationY((float) ((y(position.latitude) - y(target.latitude)) * scale + (view.getHeight() - size) / 2.0));
    }

    private int dp(int value) {
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }
}
