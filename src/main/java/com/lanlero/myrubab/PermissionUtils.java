/*
 * Runs a runtime permission request for an activity and sorts the answer into one of four
 * callbacks on that same activity. check_permission asks only for what is missing. The system's
 * answer arrives at the activity, which must pass it on to onRequestPermissionsResult here with
 * the same request code and arrays.
 */
package com.lanlero.myrubab;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for runtime permissions on behalf of an activity that is a PermissionResultCallback, and
 * hands the answer on to it.
 */
public class PermissionUtils {

    Activity current_activity;
    PermissionResultCallback permissionResultCallback;

    public PermissionUtils(Activity activity) {
        current_activity = activity;
        // The activity must implement PermissionResultCallback, or this cast throws
        // ClassCastException.
        permissionResultCallback = (PermissionResultCallback) activity;
    }

    /**
     * Requests the permissions not granted yet; with none left the grant is reported at once.
     */
    public void check_permission(ArrayList<String> permissions, int request_code) {
        ArrayList<String> pending = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(current_activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending.add(permission);
            }
        }
        if (pending.isEmpty()) {
            // With nothing to ask for, no dialog is shown and the callback runs at once, inside
            // this call.
            permissionResultCallback.PermissionGranted(request_code);
        } else {
            ActivityCompat.requestPermissions(current_activity, pending.toArray(new String[0]), request_code);
        }
    }

    /**
     * All granted, some granted, or none: never ask again when a refused one may not be asked for
     * again, denied otherwise.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> granted = new ArrayList<>();
        boolean never_ask_again = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(current_activity, permissions[i])) {
                // After a refusal, having no rationale to show means the permission may not be
                // asked for again.
                never_ask_again = true;
            }
        }
        // Order matters: any grant wins over never-ask-again. An empty result, as when the request
        // is cancelled, fails the length check and grants nothing, so it is reported as denied.
        // Two permissions with one granted give PartialPermissionGranted with a list of one.
        if (grantResults.length > 0 && granted.size() == grantResults.length) {
            permissionResultCallback.PermissionGranted(requestCode);
        } else if (!granted.isEmpty()) {
            permissionResultCallback.PartialPermissionGranted(requestCode, granted);
        } else if (never_ask_again) {
            permissionResultCallback.NeverAskAgain(requestCode);
        } else {
            permissionResultCallback.PermissionDenied(requestCode);
        }
    }
}
