/*
 * Checks how the network screens behave by connection state. With the mobile network down, each
 * one vibrates, shows a toast and starts before_main. With no mobile network info but wifi up,
 * each one fills its list, and the registration screen still finds the device unregistered.
 */
package com.lanlero.myrubab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {

    @Test
    public void eachNetworkScreenVibratesSaysSoAndFallsBackToBeforeMain() {
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only mobile network info is set, and it is disconnected, so the screens see no
        // connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        Vibrator vibrator = (Vibrator) Host.app().getSystemService(Context.VIBRATOR_SERVICE);
        for (Class<?> screen : Host.NETWORK_SCREENS) {
            // Cleared for each screen so every screen's toast and vibration are checked on their
            // own, not left over from the one before.
            ShadowToast.reset();
            ShadowVibrator.reset();
            Activity activity = Host.start(screen.asSubclass(Activity.class),
                    new Intent(Host.app(), screen).putExtra("id", "1"));
            assertTrue(shadowOf(vibrator).isVibrating());
            assertEquals(100, shadowOf(vibrator).getMilliseconds());
            assertTrue(ShadowToast.getTextOfLatestToast().contains("No Internet Connection...."));
            // The fallback must start before_main; typing into the search box afterwards must not
            // throw, although the list never loaded.
            assertEquals(before_main.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            ((EditText) activity.findViewById(R.id.search)).setText("sa");
        }
    }

    @Test
    public void aDeviceWithoutMobileRadioFetchesOverWifi() {
        Host.deviceKey(Host.DEVICE_KEY);
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No mobile network info at all, as on a device with no mobile radio, so wifi alone must
        // count as connected.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (Class<?> screen : Host.NETWORK_SCREENS) {
            Activity activity = Host.start(screen.asSubclass(Activity.class),
                    new Intent(Host.app(), screen).putExtra("id", "1"));
            // A non-empty list shows the fetch went over wifi.
            assertNotEquals(0, Host.list(activity).getAdapter().getCount());
        }
        Reg_tabla registration = Host.start(Reg_tabla.class);
        // The device key is on no registered list, so the free version button ends in the
        // not-registered dialog.
        registration.findViewById(R.id.free_version).performClick();
        Host.idle();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("not register user"));
    }
}
