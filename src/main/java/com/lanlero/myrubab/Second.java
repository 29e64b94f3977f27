/*
 * Shows a searchable list of notes from the server, limited by a per-device number read from a
 * second list. onCreate checks for a mobile or Wi-Fi connection and starts GetContacts, or else
 * vibrates, shows a toast and opens before_main. The task matches this device's key from
 * getDeviceIMEI against the user list to set video_show_upto1, then fills the parallel note arrays
 * only inside a window below that limit. onPostExecute turns the arrays into WorldPopulation rows
 * for ListViewAdapter and shows a registration dialog when no user entry matched.
 */
package com.lanlero.myrubab;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Second extends Activity {
	private String TAG = Second.class.getSimpleName();
	private ProgressDialog pDialog;
	private ListView lv;
	/**
	 * Parallel arrays with one slot per entry of the server's note_json_data array, so index i in
	 * each describes the same note; created_by is first filled from the user list and then
	 * replaced by the notes parse.
	 */
	String[] ider,created_by,note_name,date,time,note_body,total_view,status,total_liked,created_ph;
	int[] flag;
	ArrayList<HashMap<String, String>> contactList;
	/**
	 * Rows handed to the adapter; it is only ever appended to, so the repeat fetch adds its rows
	 * after any already there.
	 */
	ArrayList<WorldPopulation> arraylist = new ArrayList<WorldPopulation>();
    String url = "https://rabab-notes.example/json/list.php?page=note_data&check=1";
	String registered_user = "https://rabab-notes.example/json/list.php?page=registered_user";
	/**
	 * Per-user limits as strings from the user list; video_show_upto1 is the limit for this
	 * device, 12 unless a matching entry sets another.
	 */
	String video_show_upto[];
	int video_show_upto1;
	/**
	 * Counts user entries whose created_by equals this device's key; still 0 after the task means
	 * the device is unregistered, which keeps the default limit and brings up the registration
	 * dialog.
	 */
	int inc=0;
	ListView list;
	ListViewAdapter adapter;
	EditText editsearch;
	/**
	 * Task state: 0 before any entry was read, 1 once one was, 2 while the single repeat fetch
	 * runs.
	 */
	int id=0;
	private AdView mAdView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_main);
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		video_show_upto1 = 0;
		contactList = new ArrayList<HashMap<String, String>>();
		//check Connect to Internet
		ConnectivityManager connMgr1 = (ConnectivityManager) Second.this.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo mobile1 = connMgr1.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		android.net.NetworkInfo wifi1 = connMgr1.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Fetches only when mobile or Wi-Fi is connected or connecting; the mobile network can be
		// absent on some devices, hence its null check.
		if (mobile1 != null && (mobile1.getState() == android.net.NetworkInfo.State.CONNECTED || mobile1.getState() == android.net.NetworkInfo.State.CONNECTING) || wifi1.getState() == android.net.NetworkInfo.State.CONNECTED || wifi1.getState() == android.net.NetworkInfo.State.CONNECTING) {
			new GetContacts().execute();
		}
		else {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(100);
			Toast.makeText(this, "\n\n\nNo Internet Connection....\n\n", Toast.LENGTH_LONG).show();
			// Without a network the list stays empty and before_main opens on top, while this
			// activity stays on the back stack.
			Intent myIntent = new Intent(this, before_main.class);
			startActivity(myIntent);
		}

		editsearch = findViewById(R.id.search);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
										  int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// Lowercases with the default locale before filtering; the adapter is null until
				// the first onPostExecute, so text typed earlier only applies on the next edit.
				String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
				if (adapter != null)
					adapter.filter(text);
			}
		});
	}

	private String getEmailID(Context context) {
		AccountManager accountManager = AccountManager.get(context);
		Account account = getAccount(accountManager);

		if (account == null) {
			return null;
		} else {
			return account.name;
		}

	}

	/**
	 * Returns the first account of type com.google, or null when the returned array is empty.
	 */
	private static Account getAccount(AccountManager accountManager) {
		Account[] accounts = accountManager.getAccountsByType("com.google");
		Account account;
		if (accounts.length > 0) {
			account = accounts[0];
		} else {
			account = null;
		}
		return account;
	}

	/**
	 * Builds the key compared with created_by: the telephony device id, else the secure ANDROID_ID
	 * setting when that is null or empty, else the first Google account name, which can itself be
	 * null.
	 */
	public String getDeviceIMEI() {
		TelephonyManager telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceUniqueIdentifier = null;
		if (null != telephonyManager) {
			deviceUniqueIdentifier = telephonyManager.getDeviceId();
		}
		if (null == deviceUniqueIdentifier || 0 == deviceUniqueIdentifier.length()) {
			deviceUniqueIdentifier = Settings.Secure.getString(
					getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		if (null == deviceUniqueIdentifier||0 == deviceUniqueIdentifier.length()) {
			deviceUniqueIdentifier = getEmailID(this);
		}

		return deviceUniqueIdentifier;
	}

	private class GetContacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Second.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}
		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();
			TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

			// fetch the notes and the registered users
			String notes_json_str = sh.makeServiceCall(url);
			String jsonStr = sh.makeServiceCall(registered_user);
			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);
					// Getting JSON Array node
					JSONArray contacts = jsonObj.getJSONArray("note_json_data");
					video_show_upto = new String[contacts.length()];
					created_by = new String[contacts.length()];
					for (int i = 0; i < contacts.length(); i++) {
						if (i == contacts.length() - 1) {
							sh.makeServiceCall(jsonStr);
						}
						JSONObject c = contacts.getJSONObject(i);
						created_by[i] = c.getString("created_by");
						video_show_upto[i] = c.getString("video_show_upto");
						// default limit until this device has been found in the list
						if (inc == 0) {
							video_show_upto1 = 12;
						}
						if(getDeviceIMEI().equals(created_by[i])) {
							video_show_upto1 = Integer.parseInt(video_show_upto[i]);
							inc++;
						}
						id =1;
					}
				} catch (final JSONException e) {
					Log.e(TAG, "Json parsing error 22299: " + e.getMessage());
				}
			}
			if (notes_json_str != null) {
				try {
					JSONObject jsonObj = new JSONObject(notes_json_str);

					// Getting JSON Array node
					JSONArray contacts = jsonObj.getJSONArray("note_json_data");
					ider = new String[contacts.length()];
					created_by = new String[contacts.length()];
					note_name = new String[contacts.length()];
					note_body = new String[contacts.length()];
					date = new String[contacts.length()];
					time = new String[contacts.length()];
					total_view = new String[contacts.length()];
					status = new String[contacts.length()];
					total_liked = new String[contacts.length()];
					created_ph = new String[contacts.length()];
					// placeholder body for notes outside the allowed range
					String val = "WhatsApp to 00920000000000 to give you access to more videos. \n\n";
					// The filled window is the 22 indices below the limit: a limit of 30 gives m =
					// 8 and fills 8 to 29, while a limit of 12 gives m = 0 and fills 0 to 11.
					int m = video_show_upto1-22;
					// Every note starts with the placeholder body; slots outside the window keep
					// it and hold null in all other arrays.
					for (int s = 0; s < ider.length; s++) {
						note_body[s] = val;
					}
					if(video_show_upto1 <= 22){
						m=0;
					}
					// A limit past the array's length makes getJSONObject throw JSONException,
					// which ends the loop through the catch below; slots already filled stay.
					for (int i = m; i < video_show_upto1; i++) {
						if (i == contacts.length() - 1) {
							sh.makeServiceCall(url);
						}
						JSONObject c = contacts.getJSONObject(i);
						id=1;
					ider[i] = c.getString("id");
					created_by[i] = c.getString("created_by");
					note_name[i] = c.getString("note_name");
					note_body[i] = c.getString("note_body");
					date[i] = c.getString("date");
					time[i] = c.getString("time");
					total_view[i] = c.getString("total_view");
					status[i] = c.getString("status");
					total_liked[i] = c.getString("total_liked");
					created_ph[i] = c.getString("created_ph");
					}
				} catch (final JSONException e) {
					Log.e(TAG, "Json parsing error 222: " + e.getMessage());
				}
			} else {
				Log.e(TAG, "Couldn't get json from server.");
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
			// Runs on the UI thread after doInBackground, so the arrays it filled can be read
			// here.
			list = findViewById(R.id.listview);

			// Pass results to ListViewAdapter Class
			if (id == 1){
						Log.e(TAG, "https connection.");
				// No user entry matched, so the dialog shows this device's key and offers to open
				// a registration message that contains it.
				if (inc == 0){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AlertDialog.Builder builder = new AlertDialog.Builder(Second.this);
							builder.setMessage("Your are not register user\nGet Admission Now\n\n WhatsApp to Admin on 00920000000000\n\n Remember Your key is\n"+
									getDeviceIMEI()+"\n");
							builder.setCancelable(false);
							builder.setPositiveButton("Register Now", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialogInterface, int i) {
									Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=920000000000&text=Hi%20!%20I%20want%20to%20buy%20the%20Register%20version%20of%20My%20Rabab%20application.\n" +
											" key is \n\n "+ getDeviceIMEI() +"\n");
									Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
									startActivity(mIntent);
									dialogInterface.cancel();
								}
							});
							builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialogInterface, int i) {
									dialogInterface.cancel();
								}
							});
							AlertDialog alert = builder.create();
							// Back and outside taps do not close the dialog; only its two buttons
							// do.
							alert.setCanceledOnTouchOutside(false);
							alert.show();
						}
					});
					}
				// Rows start 18 below the limit: with a limit of 30, m = 12 and entries 12 to the
				// end are added, including slots past 29 that carry only the placeholder body;
				// nothing is added when ider was never allocated.
				int m = 0;
				if(video_show_upto1 > 18){
					m =video_show_upto1-18;
				}
				for(int i=m;ider != null && i<ider.length;i++) {
					WorldPopulation worldpopulation = new WorldPopulation(ider[i], created_by[i], note_name[i], date[i], time[i], note_body[i], total_view[i], status[i], total_liked[i], created_ph[i]);
					// Binds all strings into an array
					arraylist.add(worldpopulation);
				}
			}else if (id == 0){
				Log.e(TAG, "http connection.");
					// one more fetch; id 2 marks it, so that a second failure ends here
					id = 2;
					new GetContacts().execute();
					}
			// Rebuilt on every run, including the one that just started the repeat fetch, which
			// therefore shows an empty list until that fetch finishes.
			adapter = new ListViewAdapter(Second.this, arraylist);

				// Binds the Adapter to the ListView

			list.setAdapter(adapter);
		}
	}
}
