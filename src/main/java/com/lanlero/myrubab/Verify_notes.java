/*
 * Shows a searchable list of every verified note from a single server address. onCreate checks for
 * a mobile or Wi-Fi connection and starts GetNotes, or else vibrates, shows a toast and opens
 * before_main. GetNotes fills the parallel string arrays in the background, and onPostExecute
 * turns each entry into a WorldPopulation row for ListViewAdapter_how, which the search box then
 * filters.
 */
package com.lanlero.myrubab;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Verify_notes extends AppCompatActivity {
	/**
	 * Log entries from this class appear under Second's class name.
	 */
	private String TAG = Second.class.getSimpleName();
	private ProgressDialog pDialog;
	private ListView lv;
	/**
	 * Parallel arrays with one slot per entry of note_json_data; index i in each describes the
	 * same note.
	 */
	String[] ider,created_by,note_name,date,time,note_body,total_view,status,total_liked,created_ph;
	int[] flag;
	ArrayList<HashMap<String, String>> contactList;
	ArrayList<WorldPopulation> arraylist = new ArrayList<WorldPopulation>();
	String url = "https://rabab-notes.example/json/list.php?page=verified_note_data";

	ListView list;
	ListViewAdapter_how adapter;
	EditText editsearch;
	/**
	 * Task state: 0 before any entry was read, 1 once one was, 2 while the single repeat fetch
	 * runs.
	 */
	int id=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_main);
		contactList = new ArrayList<HashMap<String, String>>();
		//check Connect to Internet
		ConnectivityManager connMgr1 = (ConnectivityManager) Verify_notes.this.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo mobile1 = connMgr1.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		android.net.NetworkInfo wifi1 = connMgr1.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Fetches only when mobile or Wi-Fi is connected or connecting; the mobile network may be
		// absent, hence its null check.
		if (mobile1 != null && (mobile1.getState() == android.net.NetworkInfo.State.CONNECTED || mobile1.getState() == android.net.NetworkInfo.State.CONNECTING) || wifi1.getState() == android.net.NetworkInfo.State.CONNECTED || wifi1.getState() == android.net.NetworkInfo.State.CONNECTING) {
			new GetNotes().execute();
		}
		else {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(100);
			Toast.makeText(this, "\n\n\nNo Internet Connection....\n\n", Toast.LENGTH_LONG).show();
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
				// Lowercases with the default locale; until onPostExecute creates the adapter,
				// edits are ignored.
				String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
				if (adapter != null)
					adapter.filter(text);
			}
		});
	}

	private class GetNotes extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Verify_notes.this);
			pDialog.setMessage(".Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}
		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			//for getting data
			String jsonStr = sh.makeServiceCall(url);

			// On a null result the arrays stay unallocated and id stays 0, so onPostExecute starts
			// the one repeat fetch.
			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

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
					// looping through all notes

					for (int i = 0; i < contacts.length(); i++) {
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

					// The toast has to be posted to the UI thread from this background method;
					// entries read before the error stay in the arrays.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),
									"Json parsing error333: " + e.getMessage(),
									Toast.LENGTH_LONG).show();
						}
					});
				}
			} else {
				Log.e(TAG, "Couldn't get from server.");
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
			list = findViewById(R.id.listview);

			// Pass results to ListViewAdapter Class
			if (id == 1){
				Log.e(TAG, "https connection.");
				// id is 1 only after an entry was read, which happens after the arrays were
				// allocated, so ider is non-null here.
				for(int i=0;i<ider.length;i++) {
					WorldPopulation worldpopulation = new WorldPopulation(ider[i], created_by[i], note_name[i], date[i], time[i], note_body[i], total_view[i], status[i], total_liked[i], created_ph[i]);
					// Binds all strings into an array
					arraylist.add(worldpopulation);
				}
			} else if (id == 0) {
				Log.e(TAG, "http connection.");
				// one more fetch; id 2 marks it, so that a second failure ends here
				id = 2;
				new GetNotes().execute();
			}
			// Rebuilt on every run; after a repeat fetch starts, the list shows empty until that
			// fetch's onPostExecute fills the shared arraylist.
			adapter = new ListViewAdapter_how(Verify_notes.this, arraylist);
			// Binds the Adapter to the ListView
			list.setAdapter(adapter);
		}
	}
}
