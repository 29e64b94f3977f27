/*
 * Gates a registered feature behind a server-side list of device keys. On create, the activity
 * asks for phone-state permission and reads the telephony device ID into imie. One button opens
 * TablaList directly; the other checks for a mobile or Wi-Fi connection and starts GetContacts.
 * GetContacts shows a blocking progress dialog and parses the registration JSON off the UI thread.
 * For every entry whose created_by equals imie, it saves Reg="1" in MY_PREFS_NAME and opens
 * TablaList. Its onPostExecute reads the shared fields id and inc: if no entry was parsed it
 * starts a fresh run, and if entries were parsed but none matched it shows a registration dialog.
 */
package com.lanlero.myrubab;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own permission callback: results arrive in onRequestPermissionsResult and are
 * forwarded to permissionUtils.
 */
public class Reg_tabla extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback {

    // Instance of PermissionUtils class
    PermissionUtils permissionUtils;

    //Create array of permissions we need on runtime
    ArrayList<String> permissions=new ArrayList<>();
    //Now get everything done on permission result callback
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result, whatever its request code, is handed to permissionUtils unchanged.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int request_code) {
        // All four outcomes only log, so onCreate goes on to read the device ID whether or not the
        // permission was granted.
        Log.i("PERMISSION","GRANTED");
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Log.i("PERMISSION PARTIALLY","GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        Log.i("PERMISSION","DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Log.i("PERMISSION","NEVER ASK AGAIN");
    }





    /**
     * Created in onPreExecute and dismissed in onPostExecute; each retry replaces it with a new
     * dialog.
     */
    private ProgressDialog pDialog;

    private String TAG = Reg_tabla.class.getSimpleName();
    // URL of the registered users list
    String registered_user = "https://registry.example/json/list.php?page=registered_user";
    /**
     * Both arrays are reallocated to the JSON array's length on each parse; index i holds entry
     * i's created_by and video_show_upto strings.
     */
    String video_show_upto[];
    String created_by[];
    /**
     * inc counts entries whose created_by matched imie, and id is set to 1 once any entry finishes
     * parsing. Both are written on the background thread and read in onPostExecute. They are never
     * reset, so their values carry over into later runs in the same activity instance.
     */
    int inc=0;
    int id =0;
    /**
     * Parsed from the matching entry's video_show_upto; with several matches the last one wins. A
     * non-numeric string throws NumberFormatException, which the JSONException handler below does
     * not catch.
     */
    int video_show_upto1;

    TextView error_txt;

    ListView list;
    ListViewAdapter adapter;
    /**
     * Starts empty and is replaced in onCreate by the telephony device ID; it is both the match
     * key against created_by and the key shown to the user in the alert.
     */
    String imie="";
    String[] total_view;
    String[] total_liked;
    String[] date;
    String[] created_ph;
    String[] time;
    String[] note_name;
    String[] note_body;
    String[] status;
    String[] ider;

    String[] code;
    private AdView mAdView;

    ArrayList<WorldPopulation> arraylist = new ArrayList<WorldPopulation>();

    InterstitialAd mInterstitialAd;

    /**
     * Preferences file where a successful match stores Reg="1".
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting the no-title feature must happen before setContentView, because window
        // features cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_reg_tabla);
        permissionUtils = new PermissionUtils(Reg_tabla.this);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        // Request code 1 identifies this request when the result comes back through
        // onRequestPermissionsResult.
        permissionUtils.check_permission(permissions, 1);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        imie=telephonyManager.getDeviceId();
        error_txt= findViewById(R.id.error_txt);
        final Context context = getApplicationContext();
        // Opens TablaList without any registration check.
        Button callButton = findViewById(R.id.call_to);
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent j;
                j = new Intent(Reg_tabla.this, TablaList.class);
                startActivity(j);
            }
        });
        Button a1 = findViewById(R.id.free_version);
        a1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connection test accepts CONNECTED or CONNECTING on either mobile or Wi-Fi.
                // Mobile info may be absent, so it is null-checked, and a null state simply
                // matches none of the four comparisons.
                ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
                NetworkInfo.State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING ||
                        wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                    // A new task on each click, because an AsyncTask instance can only be executed
                    // once.
                    new GetContacts().execute();
                } else {
                    // Offline path: a 100 ms vibration, a long toast, then before_main is opened.
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                    Toast.makeText(Reg_tabla.this, "\n\n\nNo Internet Connection....\n\n", Toast.LENGTH_LONG).show();
                    Intent j;
                    j = new Intent(Reg_tabla.this, before_main.class);
                    startActivity(j);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }


    }

    /**
     * Returns the name of the first account of type "com.google", or null when the device has
     * none.
     */
    private String getEmailID(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = getAccount(accountManager);
        if (account == null) {
            return null;
        } else {
            return account.name;
        }
    }

    private static Account getAccount(AccountManager accountManager) {
        Account[] accounts = accountManager.getAccountsByType("com.google");
        Account account;
        // With several accounts only index 0 is used, in whatever order AccountManager returned
        // them.
        if (accounts.length > 0) {
            account = accounts[0];
        } else {
            account = null;
        }
        return account;
    }
    /**
     * Runs the registration lookup. onPreExecute and onPostExecute run on the UI thread and
     * doInBackground on a worker. Results travel back through the fields inc, id and
     * video_show_upto1, and through runOnUiThread posts.
     */
    private class GetContacts extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(Reg_tabla.this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(registered_user);
            // A null response skips parsing entirely and leaves id unchanged; on a first run that
            // is 0, so onPostExecute retries.
            if (jsonStr != null) {
                try {
                    // Expects a top-level object holding a note_json_data array; a missing key or
                    // malformed text throws JSONException, caught below.
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Getting JSON Array note data
                    JSONArray s = jsonObj.getJSONArray("note_json_data");
                    created_by = new String[s.length()];
                    video_show_upto = new String[s.length()];
                    // looping through All notes data
                    for (int i = 0; i < s.length(); i++) {
                        if (i==s.length()-1)
                        {
                            sh.makeServiceCall(jsonStr);

                        }
                            JSONObject c = s.getJSONObject(i);
                            // getString throws if either key is missing, which ends the loop
                            // early; entries already processed keep their effects.
                            created_by[i] = c.getString("created_by");
                            video_show_upto[i] = c.getString("video_show_upto");
                            // this device is on the registered list
                            if (imie.equals(created_by[i])){
                                video_show_upto1 = Integer.parseInt(video_show_upto[i]);
                                inc=inc+1;
                                // Each match posts its own UI runnable, so two matching entries
                                // would toast, save and start TablaList twice.
                                runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Successfully Registered...: ", Toast.LENGTH_LONG).show();
                                SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                                editor.putString("Reg", "1");
                                // commit() writes synchronously, so the flag is stored before
                                // TablaList starts.
                                editor.commit();
                                Intent j;
                                j = new Intent(Reg_tabla.this, TablaList.class);
                                startActivity(j);
                            }
                        });

                            }
                            // Set after every parsed entry, so id == 1 means at least one entry
                            // was read; an empty array never enters the loop and leaves it
                            // untouched.
                            id=1;

                    }
                } catch (final JSONException e) {
                    // Parse errors are logged and toasted on the UI thread; id and inc keep
                    // whatever values the loop had reached.
                    Log.e(TAG, "Json parsing error 22299: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error33399: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismissed first so the progress dialog does not stay above the alert or a retry's
            // new dialog.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (id==1) {
                Log.e(TAG, "https connection.");
                // Only the no-match case needs UI here; a match has already started TablaList from
                // doInBackground.
                if (inc==0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The alert shows imie as the key to quote. It cannot be closed by the
                            // back key or by an outside touch, so one of the two buttons must
                            // close it.
                            AlertDialog dialog = new AlertDialog.Builder(Reg_tabla.this)
                                    .setMessage("" +
                                            "Your are not register user\n\n WhatsApp to App Vendor on 00920000000000\n\n Remember Your key is\n" + imie + "\n")
                                    .setCancelable(false)
                                    .setPositiveButton("Register Now", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Opens a messaging link whose prefilled text carries
                                            // imie; the activity stays open afterwards.
                                            Uri ur = Uri.parse("https://api.whatsapp.com/send?phone=920000000000&" +
                                                    "text=Hi%20!%20I%20want%20to%20buy%20the%20Register%20Tabla%20" +
                                                    "and%20Sarangi%20version%20of%20My%20Rubab%20application.\n key is \n\n " + imie + "\n");
                                            Intent callIntent0 = new Intent(Intent.ACTION_VIEW, ur);
                                            startActivity(callIntent0);
                                            dialog.cancel();
                                        }
                                    })
                                    .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Declining closes the dialog and finishes the
                                            // activity.
                                            finish();

                                        }
                                    }).create();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();

                        }
                    });
                }

            } else {
                // Reached when no entry was parsed: a null response, a parse failure before the
                // first entry, or an empty array. registered_user is set to the same URL and a new
                // GetContacts starts at once with a new progress dialog, so every such failure
                // leads straight into another run.
                Log.e(TAG, "retrying https connection.");
                registered_user = "https://registry.example/json/list.php?page=registered_user";
                new GetContacts().execute();
            }
        }
    }
    }
