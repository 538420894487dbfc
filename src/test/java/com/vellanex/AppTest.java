/*
 * Robolectric tests that drive each screen through real clicks against a GameServer process
 * started on the port in the server URL resource. settle advances the main looper, drains the
 * single background executor, then runs the callbacks it posted, so a tap's full server round trip
 * completes before the assertions. open signs in first so that scans carry a valid token, grants
 * location, and plants a last known fix at latitude 35.6.
 */
package com.vellanex;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.*;
import android.content.Intent;
import android.location.*;
import android.os.*;
import android.view.View;
import android.widget.*;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.overlay.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  static java.lang.Process server;
  Application app = RuntimeEnvironment.getApplication();

  @Before
  public void startServer() throws Exception {
    // The server is shared across tests; a new one starts only when none is running, for example
    // after the sign-in test kills it.
    if (server != null && server.isAlive()) return;
    String port = app.getString(R.string.server_url).replaceAll("\\D", "");
    server = new ProcessBuilder("java", "stubs/GameServer.java", port, "ash:pw").start();
    // Blocks until the server prints its first byte, which it does only after starting, so
    // requests do not race its startup.
    server.getInputStream().read();
  }

  @AfterClass
  public static void stopServer() {
    server.destroy();
  }

  /** Runs the coming seconds' tasks and the server's answers, so ButterKnife's debouncing takes the next tap. */
  void settle(int seconds) throws Exception {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    // Waiting on an empty task works because the executor is single-threaded: the task runs only
    // after every job queued before it.
    BaseActivity.BACKGROUND.submit(() -> {}).get();
    // This second idle runs the runOnUiThread callbacks that those jobs posted.
    shadowOf(Looper.getMainLooper()).idle();
  }

  void tap(View view) throws Exception {
    view.performClick();
    settle(0);
  }

  void tapOk() throws Exception {
    tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
  }

  String next(Activity screen) {
    // Classes in the app package give a short name starting with a dot, as in .LoginActivity.
    return shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName();
  }

  LoginActivity signIn(String password) throws Exception {
    LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
    login.etUsername.setText("ash");
    login.etPassword.setText(password);
    tap(login.findViewById(R.id.btnLogin));
    return login;
  }

  <T extends BaseActivity> T open(Class<T> screen) throws Exception {
    signIn("pw");
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
    Location here = new Location("gps");
    here.setLatitude(35.6);
    // Only the latitude is set, so the longitude is 0; the map test checks the centre's latitude
    // against 35.6.
    shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation("gps", here);
    return Robolectric.setupActivity(screen);
  }

  @Test
  public void splashShowsTheVersionThenLoginAndUnbindsWhenDestroyed() throws Exception {
    SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
    assertEquals("1.0", splash.splashVersion.getText());
    assertEquals(View.VISIBLE, splash.splashProgress.getVisibility());
    settle(2);
    assertEquals(".LoginActivity", next(splash));
    // A second splash that is set up and then destroyed shows that unbind nulled its bound fields.
    assertNull(Robolectric.buildActivity(SplashScreenActivity.class).setup().destroy().get().splashVersion);
  }

  @Test
  public void signInByPasswordOrGoogleAccountAndTheServersStatus() throws Exception {
    // An empty password is not among the server's accounts, so login is refused, the form comes
    // back and the failure toast shows.
    LoginActivity login = signIn("");
    assertEquals(View.VISIBLE, login.Container.getVisibility());
    assertEquals("Sign-in failed", ShadowToast.getTextOfLatestToast());
    assertEquals(".MapsActivity", next(signIn("pw")));
    tap(login.findViewById(R.id.btnGoogleLogin));
    Intent chosen = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "misty@gmail.com");
    // Feeds the chooser's result back, which drives onActivityResult to sign in with the google
    // provider.
    shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, chosen);
    settle(0);
    assertEquals(".MapsActivity", next(login));
    tap(login.tvCheckServer);
    assertEquals("Server online", login.tvCheckServer.getText());
    // Once the server is killed, the next status request fails to connect, arrives as null and
    // shows offline; startServer restarts the server for the next test.
    server.destroyForcibly().waitFor();
    tap(login.tvCheckServer);
    assertEquals("Server offline", login.tvCheckServer.getText());
  }

  @Test
  public void theMapScansLocatesFindsAddressesClearsAndOpensTheOtherScreens() throws Exception {
    MapsActivity maps = open(MapsActivity.class);
    maps.button.performClick();
    // Checked before settle, while the scan is still queued.
    assertEquals(View.VISIBLE, maps.progressBar.getVisibility());
    settle(0);
    List<Overlay> markers = maps.map.getOverlays();
    int count = markers.size();
    assertTrue(Arrays.asList(maps.names()).contains(((Marker) markers.get(0)).getTitle()));
    long first = Long.MAX_VALUE;
    for (Overlay marker : markers) first = Math.min(first, ((BaseActivity.Pokemon) ((Marker) marker).getRelatedObject()).expires);
    // Advances the clock to the earliest expiry, so that marker is due; the test expects exactly
    // one marker to be due then.
    ShadowSystemClock.advanceBy(Duration.ofMillis(first - SystemClock.elapsedRealtime()));
    tap(maps.findViewById(R.id.btnClear));
    assertEquals(count - 1, markers.size());
    // A long press on clear goes through cleanEntireMap and removes every marker.
    assertTrue(maps.findViewById(R.id.btnClear).performLongClick());
    assertTrue(markers.isEmpty());

    shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
    tap(maps.findViewById(R.id.btnCenterCamera));
    // With permission denied, locating requests it instead of moving the map.
    assertNotNull(shadowOf(maps).getLastRequestedPermission());
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
    // A long press on the scan button locates the planted fix and then scans there.
    assertTrue(maps.button.performLongClick());
    settle(0);
    assertEquals(35.6, maps.map.getMapCenter().getLatitude(), 0.01);
    assertFalse(markers.isEmpty());

    Address address = new Address(Locale.ROOT);
    address.setLatitude(40.7);
    address.setLongitude(-74);
    // The shadow returns this list for the name search below, so the map centres at latitude 40.7.
    shadowOf(maps.geocoder).setFromLocation(Collections.singletonList(address));
    tap(maps.findViewById(R.id.btnAddressSearch));
    ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText("Broadway 1");
    tapOk();
    assertEquals(40.7, maps.map.getMapCenter().getLatitude(), 0.01);
    tap(maps.findViewById(R.id.btnAddressSearch));
    // The new dialog's field is empty, which takes findAddress's empty path.
    tapOk();
    assertEquals("Address not found", ShadowToast.getTextOfLatestToast());

    tap(maps.btnSataliteMode);
    assertEquals(TileSourceFactory.USGS_SAT, maps.map.getTileProvider().getTileSource());
    tap(maps.btnSataliteMode);
    assertEquals(TileSourceFactory.MAPNIK, maps.map.getTileProvider().getTileSource());
    tap(maps.btnSettings);
    assertEquals(".BlacklistActivity", next(maps));
    tap(maps.findViewById(R.id.btnDrivingMode));
    assertEquals(".DrivingModeActivity", next(maps));
    tap(maps.findViewById(R.id.btnListMode));
    // OK is button1, the positive button, and only it opens the list.
    tapOk();
    assertEquals(".ListViewActivity", next(maps));
  }

  @Test
  public void theListShowsNamesAndDistancesWithoutTheBlacklistedOnesAndAutoScans() throws Exception {
    ListViewActivity list = open(ListViewActivity.class);
    list.btnAutoScan.performClick();
    assertEquals(View.VISIBLE, list.progressBar.getVisibility());
    settle(0);
    // The server seeds its answer from the rounded coordinates, so later scans at the same fix can
    // be compared with this copy.
    List<String> all = new ArrayList<>(list.rows);
    assertTrue(all.get(0).matches("[^,]+, \\d+ m"));
    String name = all.get(0).split(",")[0];

    BlacklistActivity blacklist = Robolectric.setupActivity(BlacklistActivity.class);
    // Empty search text lists every name, 151 here.
    assertEquals(151, blacklist.rows.size());
    // Upper case still matches, because filtering lowercases both sides.
    blacklist.etSearch.setText(name.toUpperCase());
    settle(0);
    for (String row : blacklist.rows) assertTrue(row.contains(name));
    CheckedTextView row = (CheckedTextView) blacklist.filterRecycler.findViewHolderForAdapterPosition(blacklist.rows.indexOf(name)).itemView;
    tap(row);
    assertTrue(row.isChecked());
    tap(list.btnAutoScan);
    // The trailing comma keeps longer names that contain this one from matching.
    assertFalse(list.rows.toString().contains(name + ","));
    tap(blacklist.btnAll);
    tap(list.btnAutoScan);
    // With every name blacklisted, the scan returns an empty list.
    assertTrue(list.rows.isEmpty());
    tap(blacklist.btnNone);
    assertTrue(list.btnAutoScan.performLongClick());
    settle(0);
    list.rows.clear();
    // The long press scanned at once; after rows are cleared, 30 seconds of looper time run the
    // repost and a second scan at the same place, which gives the same rows.
    settle(30);
    assertEquals(all, list.rows);
    assertTrue(list.btnAutoScan.performLongClick());
    list.rows.clear();
    settle(30);
    // The second long press cancelled the loop, so another 30 seconds adds nothing.
    assertTrue(list.rows.isEmpty());
  }

  @Test
  public void drivingModeShowsTheNamesAtEachNewLocationUntilStopped() throws Exception {
    DrivingModeActivity driving = open(DrivingModeActivity.class);
    // The simulated fix reaches onLocationChanged through the listener registered in onCreate.
    shadowOf(driving.locationManager()).simulateLocation(driving.lastLocation());
    settle(0);
    assertTrue(driving.tvFound.getText().length() > 0);
    tap(driving.findViewById(R.id.btnStop));
    assertTrue(driving.isFinishing());
  }
}
