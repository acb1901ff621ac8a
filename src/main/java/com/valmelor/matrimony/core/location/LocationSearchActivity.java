/*
 * Lets the user pick a place, either by typing a search or by tapping the GPS icon to resolve the
 * device's position. Typed text goes through SearchTextWatcher into the adapter's filter, which
 * queries the places service off the UI thread and refreshes the list. A tapped row comes back
 * through PlaceAdapterListener to returnPlace, and PlaceResultRunnable finishes with the chosen
 * bean only in the two edit modes. The GPS path checks permission, reads which providers are on,
 * registers this activity as a location listener and reverse-geocodes the last known fix.
 * editType, read from the launch intent, decides both whether the GPS icon shows and whether a
 * selection returns a result.
 */
package com.valmelor.matrimony.core.location;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the LocationListener for both providers; onDestroy removes its updates only when
 * locationRequested was set.
 */
public class LocationSearchActivity extends androidx.appcompat.app.AppCompatActivity implements LocationView, View.OnClickListener, LocationListener {
    @Bind(R.id.searchET)
    EditText searchET;
    @Bind(R.id.placeListView)
    ListView placeListView;
    @Bind(R.id.gpsAccessIV)
    ImageView gpsAccessIV;
    @Bind(R.id.footer)
    ImageView footer;
    private LocationPresenter presenter;
    /**
     * Starts empty and is handed to the adapter by reference; after the first filter publish the
     * adapter holds the filter's list instead, so this list no longer matches what is shown.
     */
    private List<PlaceSearchBean> places;
    PlaceSearchAdapter placeAdapter;
    private Location currentLocation;
    private static double latitude;
    private static double longitude;
    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;
    /**
     * Set before any update request so onDestroy knows to call removeUpdates; it stays false when
     * neither provider was on.
     */
    private boolean locationRequested = false;
    /**
     * Kept across calls: when the network provider is off, a fix stored by an earlier call makes
     * the GPS block skip and is returned again.
     */
    private Location lastKnownLocation;
    private PlaceSearchBean selectedPlace;
    private String defaultText = "";
    /**
     * Empty unless the launch intent carries type_edit or type_edit_preferences;
     * PlaceResultRunnable reads it to decide whether a selection finishes the activity.
     */
    String editType = "";
    String location = "";
    String motherTongue = "";

    /**
     * Returns the last known fix, possibly null, after registering for updates on whichever
     * providers are on. Network is tried first, and GPS is asked only if GPS is on and no fix is
     * held afterwards. With both on and a network fix available, only the network provider is
     * registered. A SecurityException from either request is swallowed, and any other exception is
     * recorded to Crashlytics before the field's current value is returned.
     */
    public Location fetchLocation() {
        LocationManager mlocManager;
        try {
            mlocManager = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = mlocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off, no update is requested and the settings dialog is shown;
            // lastKnownLocation is returned unchanged.
            if (!gpsEnabled && !networkEnabled) {
                showLocationSettingsDialog();
            } else {
                locationRequested = true;
                if (networkEnabled) {
                    try {
                        // Minimum interval is 1000 * 60 = 60000 ms and minimum distance 10 m
                        // between updates, delivered to this activity.
                        mlocManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                1000 * 60, 10, this);
                        Log.d("Network", "Network");
                        if (mlocManager != null) {
                            lastKnownLocation = mlocManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                        }
                        // A null last-known network fix shows a toast and leaves lastKnownLocation
                        // null, which lets the GPS block below run when GPS is on.
                        if (lastKnownLocation != null) {
                            latitude = lastKnownLocation.getLatitude();
                            longitude = lastKnownLocation.getLongitude();
                            // Asks for at most one address; an IOException is recorded and leaves
                            // addresses null, so no bean is built.
                            Geocoder gcd = new Geocoder(this, Locale.getDefault());
                            List<Address> addresses = null;
                            try {
                                addresses = gcd.getFromLocation(latitude, longitude, 1);
                            } catch (IOException ioException) {
                                FirebaseCrashlytics.getInstance().recordException(ioException);
                            }

                            // Nothing is built when the geocoder returns no address.
                            if (addresses != null && addresses.size() > 0) {
                                String cityName = addresses.get(0).getAddressLine(0);
                                String stateName = addresses.get(0).getLocality();
                                String countryState = addresses.get(0).getAdminArea();
                                String countryName = addresses.get(0).getCountryName();
                                selectedPlace = new PlaceSearchBean();
                                selectedPlace.setLattitude(String.valueOf(latitude));
                                selectedPlace.setLongitude(String.valueOf(longitude));
                                // The description joins with a bare comma while display and main
                                // place use ", "; with address line "A" and locality "B" they read
                                // "A,B" and "A, B".
                                selectedPlace.setPlaceDescription(cityName + "," + stateName);
                                selectedPlace.setDisplayPlace(cityName + ", " + stateName);
                                selectedPlace.setMainPlace(cityName + ", " + stateName);
                                // Type "GPS" marks the bean as coming from the device position;
                                // search results keep the default empty type.
                                selectedPlace.setType("GPS");

                                if (!editType.equalsIgnoreCase("")) {
                                    switch (editType) {
                                        case "edit":
                                            break;
                                        case "edit_preferences":
                                    }
                                }
                            }

                        } else {
                            Toast.makeText(this, "Location is not available", Toast.LENGTH_LONG).show();
                        }
                    } catch (SecurityException s) {
                    }
                }
            }
            // Runs whether or not the network branch ran, but only while no fix is held; with
            // network off, GPS is the only provider asked.
            if (gpsEnabled && lastKnownLocation == null) {
                try {
                    mlocManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            1000 * 60, 10, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (mlocManager != null) {
                        lastKnownLocation = mlocManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (lastKnownLocation != null) {
                            latitude = lastKnownLocation.getLatitude();
                            longitude = lastKnownLocation.getLongitude();
                            System.out.println("lat and lon : " + latitude + "," + longitude);
                        }
                    }
                } catch (SecurityException s) {
                }

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return lastKnownLocation;
    }

    @Override
    public void onLocationChanged(Location location) {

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

    /**
     * Offers the system location settings or Cancel; neither button calls fetchLocation again, so
     * the user must tap the GPS icon again after turning a provider on.
     */
    public void showLocationSettingsDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Enable Location");
        builder.setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to use this app");
        builder.setPositiveButton("Location Settings", new OpenSettingsDialogListener(this));
        builder.setNegativeButton("Cancel", new CancelDialogListener(this));
        Dialog alertDialog = builder.create();
        // Below Lollipop the dialog window background is made transparent; newer versions keep the
        // theme's background.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // removeUpdates(this) drops every request registered with this listener, covering both
        // providers in one call.
        if (locationRequested) {
            LocationManager mlocManager = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
            mlocManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gpsAccessIV:
                // The fetch runs only when PermissionUtils reports location permission; otherwise
                // it can still happen later through onRequestPermissionsResult.
                if (PermissionUtils.checkLocationPermission(this)) {
                    currentLocation = fetchLocation();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);
        // Must follow setContentView and come before any use of the four bound views, which are
        // null until then.
        ButterKnife.bind(this);
        searchET.setHint("Search city/town/village name");

        if (getIntent() != null) {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type_edit")) {
                editType = getIntent().getStringExtra("type_edit");
            }
            // Checked after type_edit, so when both extras are present the preferences value wins.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type_edit_preferences")) {
                editType = getIntent().getStringExtra("type_edit_preferences");
            }
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("location")) {
                location = getIntent().getExtras().getString("location");
                // The location string is kept in its field and also switches the hint to the
                // accent-alpha colour.
                searchET.setHintTextColor(getResources().getColor(R.color.colorAccentAlpha));
            }
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("mother_tongue")) {
                motherTongue = getIntent().getStringExtra("mother_tongue");
            }
        }

        // Both edit modes hide the GPS icon, so in those modes a place can only come from the
        // search list.
        if (editType.equalsIgnoreCase("edit") || editType.equalsIgnoreCase("edit_preferences"))
            gpsAccessIV.setVisibility(View.GONE);

        places = new ArrayList<>();

        searchET.requestFocus();

        presenter = new LocationPresenterImpl(this);
        // The adapter starts with the same places list; PlaceAdapterListener routes row taps to
        // returnPlace and result counts to the footer.
        placeAdapter = new PlaceSearchAdapter(places, this, new PlaceAdapterListener(this));

        searchET.addTextChangedListener(new SearchTextWatcher(this));

        placeListView.setAdapter(placeAdapter);
        gpsAccessIV.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Stays true unless some grant result is denied; an empty grantResults array also leaves
        // it true.
        Boolean permitted = true;
        // Acts only on a two-entry request whose first entry is fine location or whose second is
        // coarse location; any other result goes straight to the superclass call.
        if (permissions.length == 2 && (permissions[0]
                .equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION) || permissions[1].equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permitted = false;
                    break;
                }
            }
            if (permitted) {
                currentLocation = fetchLocation();
            } else {
                CommonUtils.showMessageOnUi(this, "Please provide location access to fecth your current location");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    void returnPlace(PlaceSearchBean bean) {
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(new PlaceResultRunnable(this, bean));
    }
}
