package com.vellanex;

import android.content.Intent;
import android.location.*;
import android.os.*;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.*;

import butterknife.*;

import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.*;

public class MapsActivity extends BaseActivity {
  @BindView(R.id.btnSearch) FloatingActionButton button;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.btnSettings) ImageButton btnSettings;
  @BindView(R.id.main) RelativeLayout main;
  @BindView(R.id.btnSataliteMode) com.github.clans.fab.FloatingActionButton btnSataliteMode;
  @BindView(R.id.floatActionMenu) FloatingActionMenu floatingActionMenu;
  MapView map;
  Geocoder geocoder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Configuration.getInstance().load(this, prefs());
    bind(R.layout.activity_maps);
    geocoder = new Geocoder(this);
    map = (MapView) findViewById(R.id.map);
    map.getController().setZoom(16.0);
  }

  @OnClick(R.id.btnSearch)
  void PokeScan() {
    scan(map.getMapCenter());
  }

  @OnLongClick(R.id.btnSearch)
  boolean onLongClickSearch() {
    IGeoPoint here = onLocateMeClick();
    if (here != null) scan(here);
    return true;
  }

  @OnClick(R.id.btnCenterCamera)
  IGeoPoint onLocateMeClick() {
    Location location = lastLocation();
    if (location == null) return null;
    GeoPoint here = new GeoPoint(location);
    map.getController().setCenter(here);
    return here;
  }

  @OnClick(R.id.btnSettings)
  void onSettingsClick() {
    startActivity(new Intent(this, BlacklistActivity.class));
  }

  @OnClick(R.id.btnSataliteMode)
  void toggleMapType() {
    boolean street = map.getTileProvider().getTileSource() == TileSourceFactory.MAPNIK;
    map.setTileSource(street ? TileSourceFactory.USGS_SAT : TileSourceFactory.MAPNIK);
  }

  @OnClick(R.id.btnListMode)
  void listModeDialog() {
    new AlertDialog.Builder(this).setMessage(R.string.list_mode_ask).setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(new Intent(this, ListViewActivity.class))).show();
  }

  @OnClick(R.id.btnAddressSearch)
  void searchAddressDialog() {
    EditText field = new EditText(this);
    field.setId(android.R.id.edit);
    new AlertDialog.Builder(this).setTitle(R.string.address).setView(field).setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> findAddress(field.getText().toString().trim())).show();
  }

  private void findAddress(String address) {
    if (address.isEmpty()) showAddress(null);
    else geocoder.getFromLocationName(address, 1, found -> runOnUiThread(() -> showAddress(found)));
  }

  private void showAddress(List<Address> found) {
    if (found == null || found.isEmpty()) toast(R.string.address_not_found);
    else map.getController().setCenter(new GeoPoint(found.get(0).getLatitude(), found.get(0).getLongitude()));
  }

  @OnClick(R.id.btnDrivingMode)
  void startDrivingMode() {
    startActivity(new Intent(this, DrivingModeActivity.class));
  }

  @OnClick(R.id.btnClear)
  void cleanPokemon() {
    clean(SystemClock.elapsedRealtime());
  }

  @OnLongClick(R.id.btnClear)
  boolean cleanEntireMap() {
    clean(Long.MAX_VALUE);
    return true;
  }

  private void clean(long moment) {
    List<Overlay> overlays = map.getOverlays();
    for (int i = overlays.size() - 1; i >= 0; i--) {
      if (((Pokemon) ((Marker) overlays.get(i)).getRelatedObject()).expires <= moment) overlays.remove(i);
    }
    map.invalidate();
  }

  private void scan(IGeoPoint point) {
    progressBar.setVisibility(View.VISIBLE);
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
