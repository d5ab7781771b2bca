package com.melvatia.android.network;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.melvatia.android.events.LocationRequestDenied;
import com.melvatia.android.events.place.LocationEvent;
import com.melvatia.android.events.place.LocationRequestFailure;
import com.squareup.otto.Bus;

/**
 * Follows the device position for one screen and reports on that screen's bus: a LocationEvent for
 * each position, LocationRequestDenied when the user refuses the permission or leaves location
 * off, LocationRequestFailure when no position can be requested. The screen passes its permission
 * result (request code 22) and its settings result (request code 7331) back to this tracker.
 */
public class LocationTracker implements LocationListener {

    public static final int PERMISSION_REQUEST_CODE = 22;
    public static final int SETTINGS_REQUEST_CODE = 7331;

    private static final long UPDATE_INTERVAL_MS = 5000;

    private final Activity activity;
    private final Bus bus;
    /**
     * True keeps the updates coming until disconnect(); false stops after the first position.
     */
    private final boolean continuous;
    private final LocationManager locationManager;

    private boolean permissionRequested = false;
    private boolean listening = false;

    public LocationTracker(Activity activity, Bus bus, boolean continuous) {
        this.activity = activity;
        this.bus = bus;
        this.continuous = continuous;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True when the GPS or the network provider is turned on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Asks for the permission first, then for location to be turned on, then starts listening.
     */
    public void checkLocationSettings() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        } else if (!isLocationEnabled(activity)) {
            try {
                activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), SETTINGS_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                bus.post(new LocationRequestFailure());
            }
        } else {
            startListening();
        }
    }

    /**
     * The settings screen gives no result code of its own, so the providers are checked again.
     */
    public void onSettingsResult(int resultCode, Intent data) {
        if (isLocationEnabled(activity)) {
            startListening();
        } else {
            bus.post(new LocationRequestDenied());
        }
    }

    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings();
        } else {
            bus.post(new LocationRequestDenied());
        }
    }

    public boolean isPermissionRequested() {
        return permissionRequested;
    }

    public void resetPermissionRequest() {
        permissionRequested = false;
    }

    /**
     * Stops the updates; checkLocationSettings() starts them again.
     */
    public void disconnect() {
        if (listening) {
            locationManager.removeUpdates(this);
            listening = false;
        }
    }

    private void startListening() {
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            Location lastLocation = locationManager.getLastKnownLocation(provider);
            if (lastLocation != null) {
                bus.post(new LocationEvent(lastLocation));
            }
            if (continuous || lastLocation == null) {
                if (!listening) {
                    locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0, this);
                    listening = true;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            bus.post(new LocationRequestFailure());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!continuous) {
            disconnect();
        }
        bus.post(new LocationEvent(location));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
