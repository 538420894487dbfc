/*
 * Shared base for every screen: bind inflates the layout and its ButterKnife bindings, prefs keeps
 * the session token and the blacklist, and status, login and scan send HTTP GETs to the server URL
 * resource. Those calls run on one shared background thread and hand their parsed answer to a
 * callback on the main thread. Any exception becomes a null answer, so callers treat null as
 * refused or unreachable. rows, checked and adapter form one checked list that subclasses fill and
 * then redraw.
 */
package com.vellanex;

import android.Manifest.permission;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.*;

import butterknife.*;

import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

/** A screen, bound by its binder, and the game server's client: calls answer on the main thread, null when refused. */
public abstract class BaseActivity extends AppCompatActivity {
  /**
   * One thread serves every activity, so server calls run one at a time in the order they were
   * submitted; the test waits on it to drain pending jobs.
   */
  static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
  /**
   * Main-thread handler for delayed work such as auto-scan and the splash redirect; onDestroy
   * drops everything still pending on it.
   */
  final Handler handler = new Handler();
  final List<String> rows = new ArrayList<>();
  /**
   * A row draws checked when its text is in this set; membership is by name, so equal names share
   * one state.
   */
  final Set<String> checked = new HashSet<>();
  /**
   * Simple checked-row adapter over rows; subclasses attach it to their RecyclerView and call
   * notifyDataSetChanged after changing rows or checked.
   */
  final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_checked, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CheckedTextView row = (CheckedTextView) holder.itemView;
      row.setText(rows.get(position));
      row.setChecked(checked.contains(rows.get(position)));
      // Taps go to onRowTap, which does nothing unless a subclass overrides it.
      row.setOnClickListener(view -> onRowTap(rows.get(position)));
    }

    @Override
    public int getItemCount() {
      return rows.size();
    }
  };
  private Unbinder unbinder;

  /**
   * One parsed scan entry; place carries only a latitude and a longitude.
   */
  static class Pokemon {
    String name;
    Location place;
    /** On SystemClock.elapsedRealtime(). */
    long expires;
  }

  void bind(int layout) {
    setContentView(layout);
    // Subclasses must call bind in onCreate, because onDestroy unbinds without checking.
    unbinder = ButterKnife.bind(this);
  }

  void onRowTap(String row) {}

  void toast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  /** "token": the session; "blacklist": the names scans leave out. */
  SharedPreferences prefs() {
    return PreferenceManager.getDefaultSharedPreferences(this);
  }

  LocationManager locationManager() {
    return (LocationManager) getSystemService(LOCATION_SERVICE);
  }

  /** Asks for the location permission when it is missing. */
  boolean locationAllowed() {
    // While the permission request is pending this returns false, and callers skip their action;
    // the user must repeat it after granting.
    if (checkSelfPermission(permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) return true;
    requestPermissions(new String[] {permission.ACCESS_FINE_LOCATION}, 0);
    return false;
  }

  Location lastLocation() {
    // Null when permission is missing or GPS has no fix yet; only the GPS provider is read.
    return locationAllowed() ? locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
  }

  String[] names() {
    // Names come from a comma-separated string resource; a server number n maps to index n-1, so
    // number 1 is the first name.
    return getString(R.string.pokemon).split(",");
  }

  void status(Consumer<Boolean> callback) {
    // Any reply other than exactly online gives null rather than false, so callers test for null.
    run(() -> "online".equals(request("status")) ? true : null, callback);
  }

  /** Provider "ptc" takes a username and password, "google" an account's name. */
  void login(String provider, String username, String password, Consumer<Boolean> callback) {
    run(() -> {
      // Username and password are URL-encoded, while provider is sent as given. An error status
      // makes request throw, so only a successful reply is stored as the token.
      String query = "login?provider=" + provider + "&user=" + URLEncoder.encode(username, "UTF-8") + "&pass=" + URLEncoder.encode(password, "UTF-8");
      prefs().edit().putString("token", request(query)).apply();
      return true;
    }, callback);
  }

  void scan(double latitude, double longitude, Consumer<List<Pokemon>> callback) {
    run(() -> {
      // An empty token is sent when none is saved. The reply is whitespace-separated groups of
      // number, latitude, longitude and seconds left; for 25 35.6 139.7 120 the name is names[24],
      // expiring 120000 ms after now, and the loop stops at the first token that is not an int.
      Scanner answer = new Scanner(request("scan?token=" + prefs().getString("token", "") + "&lat=" + latitude + "&lon=" + longitude));
      String[] names = names();
      // Blacklisted names are dropped here, after parsing, so they never reach callers.
      Set<String> hidden = prefs().getStringSet("blacklist", new HashSet<String>());
      List<Pokemon> found = new ArrayList<>();
      while (answer.hasNextInt()) {
        Pokemon pokemon = new Pokemon();
        pokemon.name = names[answer.nextInt() - 1];
        pokemon.place = new Location("scan");
        pokemon.place.setLatitude(Double.parseDouble(answer.next()));
        pokemon.place.setLongitude(Double.parseDouble(answer.next()));
        // Stamped on the elapsedRealtime clock so that MapsActivity.clean can compare against the
        // same clock.
        pokemon.expires = SystemClock.elapsedRealtime() + 1000L * answer.nextInt();
        if (!hidden.contains(pokemon.name)) found.add(pokemon);
      }
      return found;
    }, callback);
  }

  private <T> void run(Callable<T> job, Consumer<T> callback) {
    BACKGROUND.execute(() -> {
      T answer = null;
      try {
        answer = job.call();
      } catch (Exception e) {
        // refused or unreachable
      }
      // Copied into a final local so that the main-thread lambda can capture it.
      T result = answer;
      runOnUiThread(() -> {
        // Answers that arrive after destruction are dropped, so callbacks never touch views that
        // have been unbound.
        if (!isDestroyed()) callback.accept(result);
      });
    });
  }

  private String request(String path) throws Exception {
    // The \A delimiter makes next return the whole body, and trim removes a trailing newline so
    // exact comparisons such as status's still match.
    try (Scanner in = new Scanner(new URL(getString(R.string.server_url) + path).openStream(), "UTF-8").useDelimiter("\\A")) {
      return in.next().trim();
    }
  }

  @Override
  protected void onDestroy() {
    // Pending delayed work is removed before unbinding, so it cannot run against cleared views.
    handler.removeCallbacksAndMessages(null);
    unbinder.unbind();
    super.onDestroy();
  }
}
