/*
 * Four outcomes PermissionUtils reports to its activity, each tagged with the request code given
 * to check_permission; only a partial grant carries the list of granted permissions.
 */
package com.lanlero.myrubab;

import java.util.ArrayList;

/**
 * What PermissionUtils reports of a runtime permission request.
 */
public interface PermissionResultCallback {

    void PermissionGranted(int request_code);

    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    void PermissionDenied(int request_code);

    void NeverAskAgain(int request_code);
}
