/*
 * Drives the gas station map. loadNearbyStations hands a LoadGasStationsTask carrying the given
 * coordinates to m0. When a marker is clicked, the station list in stations is searched for the
 * station whose id matches the marker title. The distance to that station is then measured from
 * the last known location, or from a fixed fallback point when none is known. The station and that
 * distance are written into the repository's live data before showStationEvent is sent.
 */
package ru.selvotec.features.gasstation.gasstationmap.presentation;

import android.location.Location;

import app.core.main.feature.gasstation.data.GasStationsRepository;
import app.core.main.feature.gasstation.domain.GasStationsInteractor;
import app.core.main.feature.gasstation.presentation.LoadGasStationsTask;
import app.core.main.feature.location.CoLocation;
import app.core.main.map.base.BaseMapViewModel;
import app.core.platform.common.pinkman.Pinkman;
import app.core.platform.viewmodel.BaseViewModel;

import com.google.android.libraries.maps.model.Marker;

import g.s;
import g.y.c.i;

import g1.i.b.d;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import ru.selvotec.features.gasstation.gasstationmap.domain.entity.GasStation;

public final class MapGasStationViewModel extends BaseMapViewModel {
    /**
     * onMarkerClick iterates getData() directly, so this list must be non-null whenever a marker
     * can be clicked.
     */
    public final BaseViewModel.StateLiveData<List<GasStation>> stations;
    public final GasStationsInteractor gasStationsInteractor;
    public final BaseViewModel.EventLiveData<s> showStationEvent;
    public final BaseViewModel.EventLiveData<Long> selectedStationId;

    public MapGasStationViewModel(GasStationsInteractor gasStationsInteractor, CoLocation coLocation, Pinkman pinkman) {
        super(coLocation, pinkman);
        i.e(gasStationsInteractor, "gasStationsInteractor");
        i.e(coLocation, "coLocation");
        i.e(pinkman, "pinkman");
        this.gasStationsInteractor = gasStationsInteractor;
        this.stations = new BaseViewModel.StateLiveData<>(null, 1);
        this.showStationEvent = new BaseViewModel.EventLiveData<>(null, 1);
        this.selectedStationId = new BaseViewModel.EventLiveData<>(null, 1);
    }

    @Override
    public void loadNearbyStations(double latitude, double longitude) {
        g.a.a.a.y0.m.j1.c.m0(d.F(this), null, null, new LoadGasStationsTask(this, latitude, longitude, null), 3, null);
    }

    @Override
    public void onMapReady() {
    }

    @Override
    public void onMarkerClick(Marker marker) {
        i.e(marker, "marker");
        // Markers must be titled with String.valueOf(station id). The first match wins, and a
        // title with no match makes the click do nothing.
        String title = marker.getTitle();
        Iterator<GasStation> it = this.stations.getData().iterator();
        GasStation gasStation = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            GasStation next = it.next();
            if (i.a(String.valueOf(next.id), title)) {
                gasStation = next;
                break;
            }
        }
        GasStation selected = gasStation;
        if (selected != null) {
            Location location = coLocation.getLastLocation();
            if (location == null) {
                // Fallback position when no location is known yet
                location = new Location("");
                location.setLatitude(55.778391d);
                location.setLongitude(37.606434d);
            }
            // Location.distanceBetween writes the distance in meters into results[0].
            float[] results = {0.0f};
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Double stationLatitude = selected.latitude;
            double stationLongitudeValue = 0.0d;
            // A missing station latitude or longitude is treated as 0.0, and the distance is
            // measured to that point.
            double stationLatitudeValue = stationLatitude != null ? stationLatitude.doubleValue() : 0.0d;
            Double stationLongitude = selected.longitude;
            if (stationLongitude != null) {
                stationLongitudeValue = stationLongitude.doubleValue();
            }
            Location.distanceBetween(latitude, longitude, stationLatitudeValue, stationLongitudeValue, results);
            float distance = results[0];
            // Going through String keeps the float's short decimal form, so 151.3f becomes 151.3
            // rather than a long binary expansion.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(distance));
            BigDecimal threshold = BigDecimal.valueOf(150);
            i.d(threshold, "BigDecimal.valueOf(this.toLong())");
            // Distances up to the threshold are not reported
            if (!(bigDecimal.compareTo(threshold) > 0)) {
                bigDecimal = null;
            }
            GasStationsRepository repository = this.gasStationsInteractor.repository;
            // The repository values are set before the event is sent, so observers reacting to
            // showStationEvent read the new station and distance.
            repository.selectedStation.liveData.setValue(selected);
            repository.selectedStationDistance.liveData.setValue(bigDecimal);
            sendEvent(this.showStationEvent);
        }
    }
}
