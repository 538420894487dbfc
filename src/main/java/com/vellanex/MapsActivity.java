/*
 * Shows an osmdroid map and drops one Marker per scanned Pokemon, keeping the Pokemon as the
 * marker's related object so that clean can remove entries whose expiry has passed. Scans run at
 * the map centre, or at the device after locating it. Other actions toggle street and satellite
 * tiles, geocode an address and open the list, driving and blacklist screens.
 */
package com.vellanex;

import android.content.Intent;
import android.location.*;
import android.os.*;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.*;

import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.*;

public class MapsActivity extends BaseActivity {
  FloatingActionButton button;
  ProgressBar progressBar;
  ImageButton btnSettings;
  RelativeLayout main;
  com.github.clans.fab.FloatingActionButton btnSataliteMode;
  FloatingActionMenu floatingActionMenu;
  MapView map;
  Geocoder geocoder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // osmdroid's configuration has to be loaded before inflation creates the MapView.
    Configuration.getInstance().load(this, prefs());
    bind(R.layout.activity_maps);
    geocoder = new Geocoder(this);
    map = (MapView) findViewById(R.id.map);
    map.getController().setZoom(16.0);
  }

  void PokeScan() {
    scan(map.getMapCenter());
  }

  boolean onLongClickSearch() {
    // When there is no fix this is null, and the map neither moves nor scans.
    IGeoPoint here = onLocateMeClick();
    if (here != null) scan(here);
    return true;
  }

  IGeoPoint onLocateMeClick() {
    Location location = lastLocation();
    if (location == null) return null;
    GeoPoint here = new GeoPoint(location);
    map.getController().setCenter(here);
    return here;
  }

  void onSettingsClick() {
    startActivity(new Intent(this, BlacklistActivity.class));
  }

  void toggleMapType() {
    // This is a reference comparison, so any tile source other than MAPNIK toggles back to MAPNIK.
    boolean street = map.getTileProvider().getTileSource() == TileSourceFactory.MAPNIK;
    map.setTileSource(street ? TileSourceFactory.USGS_SAT : TileSourceFactory.MAPNIK);
  }

  void listModeDialog() {
    new AlertDialog.Builder(this).setMessage("Open the list?").setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(new Intent(this, ListViewActivity.class))).show();
  }

  void searchAddressDialog() {
    EditText field = new EditText(this);
    field.setId(android.R.id.edit);
    new AlertDialog.Builder(this).setTitle("Address").setView(field).setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> findAddress(field.getText().toString().trim())).show();
  }

  private void findAddress(String address) {
    // An empty address skips the geocoder and shows the not-found toast directly; the listener
    // form of getFromLocationName may answer off the main thread, hence runOnUiThread.
    if (address.isEmpty()) showAddress(null);
    else geocoder.getFromLocationName(address, 1, found -> runOnUiThread(() -> showAddress(found)));
  }

  private void showAddress(List<Address> found) {
    // At most one match is requested, so only the first is used.
    if (found == null || found.isEmpty()) toast("Address not found");
    else map.getController().setCenter(new GeoPoint(found.get(0).getLatitude(), found.get(0).getLongitude()));
  }

  void startDrivingMode() {
    startActivity(new Intent(this, DrivingModeActivity.class));
  }

  void cleanPokemon() {
    // Removes markers whose expires is at or before now, on the same elapsedRealtime clock that
    // scan stamped.
    clean(SystemClock.elapsedRealtime());
  }

  boolean cleanEntireMap() {
    // Every expires is at most Long.MAX_VALUE, so all markers go.
    clean(Long.MAX_VALUE);
    return true;
  }

  private void clean(long moment) {
    // Every overlay is cast to a Marker carrying a Pokemon, so only markers made by scan may be
    // added to this map.
    map.getOverlays().removeIf(marker -> ((Pokemon) ((Marker) marker).getRelatedObject()).expires <= moment);
    map.invalidate();
  }

  private void scan(IGeoPoint point) {
    progressBar.setVisibility(View.VISIBLE);
    // Repeated scans add new markers without removing old ones; clean is the only way they are
    // removed.
    scan(point.getLatitude(), point.getLongitude(), found -> {
      progressBar.setVisibility(View.GONE);
      if (found == null) return;
      for (Pokemon pokemon : found) {
        Marker marker = new Marker(map);
        marker.setPosition(new GeoPoint(pokemon.place));
        marker.setTitle(pokemon.name);
        marker.setRelatedObject(pokemon);
        map.getOverlays().add(marker);
      }
      map.invalidate();
    });
  }
}
