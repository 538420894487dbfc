/*
 * Scans at every GPS update and shows the found names, one per line, until stopDriving finishes
 * the screen; onDestroy stops the updates.
 */
package com.vellanex;

import android.location.*;
import android.os.Bundle;
import android.widget.TextView;

public class DrivingModeActivity extends BaseActivity implements LocationListener {
  TextView tvFound;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bind(R.layout.activity_driving);
    // A minimum time and distance of zero ask for every fix; if permission is still pending, no
    // updates are registered until the screen is opened again.
    if (locationAllowed()) locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
  }

  @Override
  public void onLocationChanged(Location location) {
    scan(location.getLatitude(), location.getLongitude(), found -> {
      // A refused or failed scan leaves the previous names on screen.
      if (found == null) return;
      String names = "";
      for (Pokemon pokemon : found) names += pokemon.name + "\n";
      tvFound.setText(names);
    });
  }

  void stopDriving() {
    finish();
  }

  @Override
  protected void onDestroy() {
    locationManager().removeUpdates(this);
    super.onDestroy();
  }
}
