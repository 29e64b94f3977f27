/*
 * Test helpers that set Robolectric up so screens that fetch in the background can be checked
 * synchronously. app makes AsyncTask work run on the calling thread and grants the phone-state
 * permission. start drives a screen through its lifecycle and then drains the main looper so
 * posted results show. list and text read rows back, and serverUnreachable swaps the process-wide
 * HTTPS trust for the length of one task.
 */
package com.lanlero.myrubab;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;

import java.security.KeyStore;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the tests set on Robolectric, the app's host: AsyncTask work done in step, and this
 * device's key, which is on no list the server replacement holds.
 */
final class Host {

    /**
     * Set as the device id by tests that expect the unregistered-user dialog with this key in its
     * message.
     */
    static final String DEVICE_KEY = "358240051234567";

    /** The screens that fetch from the server, each with a search box over its list. */
    static final Class<?>[] NETWORK_SCREENS =
            {Second.class, Verify_notes.class, Verify_notes_1.class, Verify_notes_2.class, contacts.class};

    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        // Runnable::run runs each background task at once on the caller's thread. Every call to
        // app reinstalls it, so a test that installs its own executor must not call app, start or
        // deviceKey afterwards.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granted so that reading the device id set by deviceKey is permitted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return app;
    }

    static void deviceKey(String key) {
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(key);
    }

    /** Starts the screen as the intent does and lets its fetches finish. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        app();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs everything queued on the main looper, such as results posted back from background
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the task while no fetch reaches the server: every handshake fails, as with no server. */
    static void serverUnreachable(Runnable task) throws Exception {
        KeyStore noCertificates = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream gives an empty store, so the trust managers built from it
        // accept no certificate and every TLS handshake fails.
        noCertificates.load(null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(noCertificates);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        SSLSocketFactory server = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        try {
            task.run();
        } finally {
            // Restored even when the task throws, so later tests reach the server again.
            HttpsURLConnection.setDefaultSSLSocketFactory(server);
        }
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(app(), screen));
    }

    static ListView list(Activity activity) {
        return activity.findViewById(R.id.listview);
    }

    /** The text that row shows in the given view. */
    static String text(ListView list, int row, int view) {
        // Builds a fresh row view with no view to reuse, so nothing depends on what the list has
        // already drawn.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(view)).getText().toString();
    }
}
