package com.lanlero.myrubab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Reg_tablaTest {

    private Reg_tabla registration;

    @Before
    public void start() {
        Host.deviceKey(Host.DEVICE_KEY);
        registration = Host.start(Reg_tabla.class);
    }

    private AlertDialog check() {
        registration.findViewById(R.id.free_version).performClick();
        Host.idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void registryRefusesThisDeviceAndTheDialogButtonsAct() {
        AlertDialog dialog = check();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.contains("not register user"));
        assertTrue(message.contains(Host.DEVICE_KEY));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent whatsapp = shadowOf(registration).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertTrue(whatsapp.getData().toString().contains(Host.DEVICE_KEY));
        assertFalse(registration.isFinishing());

        check().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertTrue(registration.isFinishing());
        assertFalse(registration.getSharedPreferences(Reg_tabla.MY_PREFS_NAME, Context.MODE_PRIVATE).contains("Reg"));
    }

    @Test
    public void callToOpensTheTablaList() {
        registration.findViewById(R.id.call_to).performClick();
        assertEquals(TablaList.class.getName(), shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheCheckFallsBackToBeforeMain() {
        ConnectivityManager cm = (ConnectivityManager) registration.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        registration.findViewById(R.id.free_version).performClick();
        assertEquals(100, shadowOf((Vibrator) registration.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No Internet Connection...."));
        assertEquals(before_main.class.getName(), shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
    }

    private String lastPermissionLog() {
        String last = null;
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (log.tag.startsWith("PERMISSION")) {
                last = log.tag + " " + log.msg;
            }
        }
        return last;
    }

    @Test
    public void permissionResultsReachTheirCallbacks() {
        String phone = Manifest.permission.READ_PHONE_STATE;
        String[] two = {phone, Manifest.permission.VIBRATE};
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        assertEquals("PERMISSION GRANTED", lastPermissionLog());

        registration.onRequestPermissionsResult(1, two, new int[] {granted, denied});
        assertEquals("PERMISSION PARTIALLY GRANTED", lastPermissionLog());

        shadowOf(registration.getPackageManager()).setShouldShowRequestPermissionRationale(phone, true);
        registration.onRequestPermissionsResult(1, new String[] {phone}, new int[] {denied});
        assertEquals("PERMISSION DENIED", lastPermissionLog());

        shadowOf(registration.getPackageManager()).setShouldShowRequestPermissionRationale(phone, false);
        registration.onRequestPermissionsResult(1, new String[] {phone}, new int[] {denied});
        assertEquals("PERMISSION NEVER ASK AGAIN", lastPermissionLog());
    }
}
