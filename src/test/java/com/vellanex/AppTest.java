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
import android.widget.EditText;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  static java.lang.Process server;
  Application app = RuntimeEnvironment.getApplication();

  @Before
  public void startServer() throws Exception {
    if (server != null && server.isAlive()) return;
    String port = app.getString(R.string.server_url).replaceAll("\\D", "");
    server = new ProcessBuilder("java", "stubs/GameServer.java", port, "ash:pw").start();
    server.getInputStream().read();
  }

  @AfterClass
  public static void stopServer() {
    server.destroy();
  }

  /** Lets the calls to the server answer, and ButterKnife's debouncing take the next tap. */
  void settle() throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    BaseActivity.BACKGROUND.submit(() -> {}).get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  void tap(View view) throws Exception {
    view.performClick();
    settle();
  }

  void tapOk() throws Exception {
    tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
  }

  String next(Activity screen) {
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
    shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation("gps", here);
    return Robolectric.setupActivity(screen);
  }

  List<String> markers(MapsActivity maps) {
    List<String> names = new ArrayList<>();
    for (Object marker : maps.map.getOverlays()) names.add(((Marker) marker).getTitle());
    return names;
  }

  @Test
  public void splashShowsTheVersionThenLoginOrWithASessionTheMapAndUnbindsWhenDestroyed() {
    SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
    assertEquals("1.0", splash.splashVersion.getText());
    assertEquals(View.VISIBLE, splash.splashProgress.getVisibility());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(".LoginActivity", next(splash));
    splash.prefs().edit().putString("token", "t").apply();
    splash = Robolectric.setupActivity(SplashScreenActivity.class);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(".MapsActivity", next(splash));
    assertNull(Robolectric.buildActivity(SplashScreenActivity.class).setup().destroy().get().splashVersion);
  }

  @Test
  public void signInChecksTheFieldsThenOpensTheMapOrGivesAMessage() throws Exception {
    assertNotNull(signIn("").etPassword.getError());
    assertEquals(View.VISIBLE, signIn("wrong").Container.getVisibility());
    assertEquals(app.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
    assertEquals(".MapsActivity", next(signIn("pw")));
  }

  @Test
  public void aChosenGoogleAccountSignsIn() throws Exception {
    LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
    tap(login.findViewById(R.id.btnGoogleLogin));
    Intent chosen = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "misty@gmail.com");
    shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, chosen);
    settle();
    assertEquals(".MapsActivity", next(login));
  }

  @Test
  public void theServerIsOnlineThenOffline() throws Exception {
    LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
    tap(login.tvCheckServer);
    assertEquals(app.getString(R.string.online), login.tvCheckServer.getText());
    server.destroyForcibly().waitFor();
    tap(login.tvCheckServer);
    assertEquals(app.getString(R.string.offline), login.tvCheckServer.getText());
  }

  @Test
  public void aScanMarksEachPokemonButTheBlacklistedAndClearRemovesTheRunOut() throws Exception {
    MapsActivity maps = open(MapsActivity.class);
    maps.button.performClick();
    assertEquals(View.VISIBLE, maps.progressBar.getVisibility());
    settle();
    List<String> names = markers(maps);
    int number = Arrays.asList(app.getResources().getStringArray(R.array.pokemon)).indexOf(names.get(0)) + 1;
    maps.prefs().edit().putStringSet("blacklist", Collections.singleton("" + number)).apply();
    assertTrue(maps.findViewById(R.id.btnClear).performLongClick());
    tap(maps.button);
    names.removeAll(Collections.singleton(names.get(0)));
    assertEquals(names, markers(maps));
    long first = Long.MAX_VALUE;
    for (Object marker : maps.map.getOverlays()) first = Math.min(first, ((BaseActivity.Pokemon) ((Marker) marker).getRelatedObject()).expires);
    ShadowSystemClock.advanceBy(Duration.ofMillis(first - SystemClock.elapsedRealtime()));
    tap(maps.findViewById(R.id.btnClear));
    assertEquals(names.size() - 1, markers(maps).size());
  }

  @Test
  public void locateMeAsksForThePermissionAndALongPressScansAtTheDevice() throws Exception {
    MapsActivity maps = open(MapsActivity.class);
    shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
    tap(maps.findViewById(R.id.btnCenterCamera));
    assertNotNull(shadowOf(maps).getLastRequestedPermission());
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
    tap(maps.findViewById(R.id.btnCenterCamera));
    assertEquals(35.6, maps.map.getMapCenter().getLatitude(), 0.01);
    maps.map.getController().setCenter(new org.osmdroid.util.GeoPoint(0.0, 0));
    assertTrue(maps.button.performLongClick());
    settle();
    assertEquals(35.6, maps.map.getMapCenter().getLatitude(), 0.01);
    assertFalse(markers(maps).isEmpty());
  }

  @Test
  public void anAddressMovesTheMapAndAnEmptyOneGivesAMessage() throws Exception {
    MapsActivity maps = open(MapsActivity.class);
    Address address = new Address(Locale.ROOT);
    address.setLatitude(40.7);
    address.setLongitude(-74);
    shadowOf(maps.geocoder).setFromLocation(Collections.singletonList(address));
    tap(maps.findViewById(R.id.btnAddressSearch));
    ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText("Broadway 1");
    tapOk();
    assertEquals(40.7, maps.map.getMapCenter().getLatitude(), 0.01);
    tap(maps.findViewById(R.id.btnAddressSearch));
    tapOk();
    assertEquals(app.getString(R.string.address_not_found), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void theMenuSwitchesTheTilesAndOpensTheOtherScreens() throws Exception {
    MapsActivity maps = open(MapsActivity.class);
    tap(maps.btnSataliteMode);
    assertEquals(TileSourceFactory.USGS_SAT, maps.map.getTileProvider().getTileSource());
    tap(maps.btnSataliteMode);
    assertEquals(TileSourceFactory.MAPNIK, maps.map.getTileProvider().getTileSource());
    tap(maps.btnSettings);
    assertEquals(".BlacklistActivity", next(maps));
    tap(maps.findViewById(R.id.btnDrivingMode));
    assertEquals(".DrivingModeActivity", next(maps));
    tap(maps.findViewById(R.id.btnListMode));
    tapOk();
    assertEquals(".ListViewActivity", next(maps));
  }

  @Test
  public void drivingModeShowsTheNamesAtEachNewLocationUntilStopped() throws Exception {
    DrivingModeActivity driving = open(DrivingModeActivity.class);
    shadowOf(driving.locationManager()).simulateLocation(driving.lastLocation());
    settle();
    assertTrue(driving.tvFound.getText().length() > 0);
    tap(driving.findViewById(R.id.btnStop));
    assertTrue(driving.isFinishing());
  }
}
